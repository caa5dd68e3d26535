/*
 * Keeps one shared table from airport keywords to short airport names and matches a place string
 * against it by substring. The first keyword found, in insertion order, decides the result, which
 * is wrapped in a new PlaneTicketInfoParseEntity on every call. The table is built once in the
 * private constructor, reached through the synchronized getInstance, and is only read after that.
 */
package com.calrorix.sdk.utils;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the airport named in a plane ticket's place ("上海虹桥T2", "北京首都国际机场"). A place
 * that names only a city gives no airport.
 */
public class TedAirportHelper {

    /** What a place name tells about the airport. */
    public static class PlaneTicketInfoParseEntity {
        public String shortAirport;
    }

    /**
     * Created on first use under the class lock, after which every caller gets the same table.
     */
    private static TedAirportHelper sInstance;

    /** Airport short names by the word that names the airport in a place. */
    private final Map<String, String> airports = new LinkedHashMap<String, String>();

    private TedAirportHelper() {
        airports.put("首都", "首都机场");
        airports.put("大兴", "大兴机场");
        airports.put("虹桥", "虹桥机场");
        airports.put("浦东", "浦东机场");
        airports.put("白云", "白云机场");
        airports.put("宝安", "宝安机场");
        airports.put("双流", "双流机场");
        airports.put("天府", "天府机场");
        airports.put("江北", "江北机场");
        airports.put("萧山", "萧山机场");
        airports.put("咸阳", "咸阳机场");
        airports.put("长水", "长水机场");
        airports.put("禄口", "禄口机场");
        airports.put("高崎", "高崎机场");
        airports.put("黄花", "黄花机场");
        airports.put("天河", "天河机场");
        airports.put("新郑", "新郑机场");
        airports.put("凤凰", "凤凰机场");
        airports.put("美兰", "美兰机场");
        airports.put("滨海", "滨海机场");
    }

    public static synchronized TedAirportHelper getInstance() {
        if (sInstance == null) {
            sInstance = new TedAirportHelper();
        }
        return sInstance;
    }

    /**
     * Returns null when the place names no known airport.
     */
    public PlaneTicketInfoParseEntity getPlaneTicketInfoParseEntity(String place) {
        // The LinkedHashMap keeps insertion order, so when a place holds two keywords the one put
        // earlier wins; for example "上海虹桥T2" contains "虹桥" and gives "虹桥机场".
        for (Map.Entry<String, String> airport : airports.entrySet()) {
            if (place.contains(airport.getKey())) {
                PlaneTicketInfoParseEntity entity = new PlaneTicketInfoParseEntity();
                entity.shortAirport = airport.getValue();
                return entity;
            }
        }
        return null;
    }
}
