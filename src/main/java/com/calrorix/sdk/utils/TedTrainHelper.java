/*
 * Loads a train-number dictionary and a same-name city dictionary from the app's files folder and
 * answers lookups against them. A train number maps to one tab-separated record, which is parsed
 * into an ordered station list: origin, any via stops, then terminus. init must run before
 * queries. release frees both dictionaries and lets a later init load them again.
 */
package com.calrorix.sdk.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.calrorix.android.data.TrainStationData;
import com.calrorix.android.utils.TedSDKLog;
import com.calrorix.sdk.dic.TedDic;
import com.calrorix.sdk.dic.TedDicUtils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 火车词典帮助类
 *
 */
public class TedTrainHelper {
    private static final String logTag = TedTrainHelper.class.getSimpleName();

    private boolean initialized = false;
    private TedDic trainNumberDic;//全国车次词典
    private TedDic trainCityDic; //同名城市词典

    public void init(Context context) {
        // Only the first call loads; later calls return at once until release clears the flag.
        if (initialized == true) return;
        String filesFolder = context.getFilesDir().getAbsolutePath();
        String trainNumberName = "train_number.dic";
        // Loading is gated on checkAndCopyDic; when it returns false, that dictionary field is
        // left unset.
        if (TedDicUtils.checkAndCopyDic(context, trainNumberName, filesFolder)) {
            try {
                trainNumberDic = new TedDic();
                trainNumberDic.init(context, filesFolder + File.separator + trainNumberName);// 加载全国车次词典
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        String trainCityName = "train_city.dic";
        if (TedDicUtils.checkAndCopyDic(context, trainCityName, filesFolder)) {
            try {
                trainCityDic = new TedDic();
                trainCityDic.init(context, filesFolder + File.separator + trainCityName); // 同名城市词典
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        // Set even if a dictionary failed to load, so init won't retry until release.
        initialized = true;
    }

    /**
     * 获取车次 各站信息
     */
    public List<TrainStationData> getAllStationsInfoByTrainNumber(String trainNnumber) {
        if (TextUtils.isEmpty(trainNnumber)) {
            return null;
        }
        try {
            // The key is upper-cased, so "g101" and "G101" find the same record.
            String stations = trainNumberDic.queryData(trainNnumber.toUpperCase());
            if (!TextUtils.isEmpty(stations)) {
                return parseStations(stations);
            }
        } catch (IOException e) {
            TedSDKLog.d(logTag, Log.getStackTraceString(e));
        }
        return null;
    }

    /**
     * 将数据库查询出来的站点信息进行解析，和途径站点
     */
    private List<TrainStationData> parseStations(String stations) {
        List<TrainStationData> trainStas = new ArrayList<TrainStationData>();
        // Example: "X\tA\t08:00\tB\t12:00" gives A departing 08:00, then B arriving 12:00; field 0
        // is not used. Fewer than five fields gives an empty list.
        String[] stas = stations.split("\t");
        if (stas.length < 5) {
            return trainStas;
        }

        //构建始发站
        TrainStationData nStation = new TrainStationData();
        nStation.departureTime = stas[2];
        nStation.stationName = stas[1];
        trainStas.add(nStation);
        // Via stops are read only when there are exactly six fields; a record with more gets just
        // origin and terminus.
        if (stas.length == 6) {
            // 获取途径站点
            List<TrainStationData> viaStations = parseViaStops(stas[5]);
            if (viaStations != null && viaStations.size() > 0) {
                trainStas.addAll(viaStations);
            }
        }
        // 构建终点站
        TrainStationData nStation1 = new TrainStationData();
        nStation1.arrivalTime = stas[4];
        nStation1.stationName = stas[3];
        trainStas.add(nStation1);
        return trainStas;
    }

    /**
     * 解析 中经停站点列表
     */
    private List<TrainStationData> parseViaStops(String stops) {
        // Returns null for an empty string, otherwise a list that may be empty if no stop parses.
        if (!TextUtils.isEmpty(stops)) {
            List<TrainStationData> nStops = new ArrayList<TrainStationData>();
            // Stops are separated by '#'; without one, the whole string is treated as a single
            // stop.
            if (stops.contains("#")) {
                String[] allStops = stops.split("#");
                for (String s : allStops) {
                    TrainStationData stop = parseStop(s);
                    if (stop != null) {
                        nStops.add(stop);
                    }
                }
            }
            else {
                TrainStationData stop = parseStop(stops);
                if (stop != null) {
                    nStops.add(stop);
                }
            }
            return nStops;
        }
        return null;
    }

    /**
     * 解析 一个经停站点
     */
    private TrainStationData parseStop(String stopInfo) {
        if (stopInfo.contains("|")) {
            // The pipe is escaped because split takes a regex. Example: "C|09:00|5|09:05|2" sets
            // name C, arrival 09:00, stay 5, departure 09:05 and number 2. Any other part count
            // returns null, and the caller drops it.
            String[] info = stopInfo.split("\\|");
            if (info.length == 5) {
                TrainStationData nStop = new TrainStationData();
                nStop.stationName = info[0]; // 站点名称
                nStop.arrivalTime = info[1]; // 到达时间
                nStop.stayTime = info[2]; // 停留时间
                nStop.departureTime = info[3]; // 出发时间
                nStop.stationNo = info[4]; // 站点序号
                return nStop;
            }
        }
        return null;
    }

    /**
     * 车站同名城市查询
     */
    public String queryTrainCity(String key) {
        try {
            // Unlike the train-number lookup, the key is passed as given, not upper-cased; an
            // IOException gives null.
            return trainCityDic.queryData(key);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Releases both dictionaries and clears the initialized flag, so a later init reloads them.
     */
    public void release() {
        // A failure releasing one dictionary is printed and does not stop the other release or the
        // clearing below.
        if (trainNumberDic != null) {
            try {
                trainNumberDic.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (trainCityDic != null) {
            try {
                trainCityDic.release();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        trainNumberDic = null;
        trainCityDic = null;
        initialized = false;
    }
}
