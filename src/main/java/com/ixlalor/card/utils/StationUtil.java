/*
 * Fetches from CardItemDao the items that still need a stop-station lookup and logs each one's
 * message id, data4 and data1. getStations returns null whether or not the list is empty.
 */
package com.ixlalor.card.utils;

import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;

import java.util.List;

public class StationUtil {
    public static String getStations() {
        CardItemDao cardItemDao = CardItemDao.getInstance();
        List<CardItem> stopStationItems = cardItemDao.getAllNeedToQueryStopStationItems();
        if (stopStationItems == null || stopStationItems.size() == 0) {
            Log.d("getAllNeedToQueryStopStationItems is empty, no need to query stations");
            return null;
        } else {
            for (CardItem item : stopStationItems) {
                Log.d("id = " + item.getMsgId() + ", trainNum = " + item.getData4() + ", from = " + item.getData1());
            }
        }
        return null;
    }
}
