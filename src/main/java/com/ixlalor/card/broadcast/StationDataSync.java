/*
 * Bridges train station data between the card store and another app through broadcasts. onReceive
 * accepts only the sms-to-card action and finds the stored card by the message id extra. For
 * type-2 cards it saves both the raw station JSON and a reduced "name time%" list built by
 * processAllStationsJsonStr, plus the selected station. The two static senders go the other way:
 * one broadcasts the card-to-sms action with a chosen station and train list, the other serializes
 * a Station with Gson and broadcasts it to one named package.
 */
package com.ixlalor.card.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.ixlalor.card.R;
import com.ixlalor.card.database.CardItemDao;
import com.ixlalor.card.domain.CardItem;
import com.ixlalor.card.domain.Station;
import com.ixlalor.card.utils.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StationDataSync extends BroadcastReceiver {
    private static final String TAG = "StationDataSync";
    private static final String SYNC_ACTION_SMS_TO_CARD = "com.xy.sdk.mutilapp.datasync.smstocard";
    private static final String SYNC_ACTION_CARD_TO_SMS = "com.xy.sdk.mutilapp.datasync.cardtosms";

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null || !action.equals(SYNC_ACTION_SMS_TO_CARD)) {
            return;
        }
        Log.i(TAG, "onReceive action = " + action);
        // The message id arrives as a string extra and is parsed to int; this id is the key for
        // the card lookup below.
        int msgId = Integer.parseInt(intent.getStringExtra("msgId"));
        String allStationsJsonStr = intent.getStringExtra("allStations");
        String selectStation = intent.getStringExtra("selectStation");
        Log.i(TAG, "onReceive msgId = " + msgId + ", allStationsJsonStr = " + allStationsJsonStr + ", selectStation = " + selectStation);
        CardItemDao cardItemDao = CardItemDao.getInstance();
        CardItem cardItem = cardItemDao.getMsgIdItem(msgId);
        // Only cards of type 2 get station data saved; other types and ids with no stored card are
        // ignored without writing anything.
        if (cardItem != null && cardItem.getType() == 2) {
            // 保存原始 json 以及处理后的站点列表
            String processedStations = processAllStationsJsonStr(context, cardItem, allStationsJsonStr);

            cardItemDao.saveAllStopStationList(cardItem, allStationsJsonStr, processedStations);
            cardItemDao.saveSelectedDesStation(cardItem, selectStation);
        }
    }

    /**
     * Returns a list of "name time%" entries with the station string resource removed from each
     * name. If the card's data1, with the same suffix removed, matches a station name, only the
     * stations after that one are returned; otherwise every station is. Empty input, an empty
     * station_list or any JSONException gives "". Example: A 08:00, B 09:00, C 10:00 with data1
     * "B" gives "C 10:00%"; with data1 "X" it gives "A 08:00%B 09:00%C 10:00%".
     */
    private String processAllStationsJsonStr(Context context, CardItem cardItem, String allStations) {
        if (TextUtils.isEmpty(allStations)) {
            return "";
        }
        String retStations = "";
        StringBuffer selectedStationsBuffer;
        StringBuffer allStationsBuffer;
        String desStation = null;
        try {
            JSONObject json = new JSONObject(allStations);
            JSONArray jsonArray = json.getJSONArray("station_list");
            if (jsonArray != null && jsonArray.length() > 0) {
                int count = jsonArray.length();
                selectedStationsBuffer = new StringBuffer();
                allStationsBuffer = new StringBuffer();
                if(!TextUtils.isEmpty(cardItem.getData1())){
                    // desStation stays null when data1 is empty, so no station can match and the
                    // full list is returned.
                    desStation = cardItem.getData1().replace(context.getString(R.string.station), "");
                }
                boolean isDepartStation = false;
                String station;
                String arriveDate;
                String arriveTime;
                for (int i = 0; i < count; i++) {
                    JSONObject stationObj = (JSONObject) jsonArray.get(i);
                    station = stationObj.getString("name");
                    if (!TextUtils.isEmpty(station)) {
                        station = station.replace(context.getString(R.string.station), "");
                    }
                    allStationsBuffer.append(station).append(" ").append(stationObj.getString("spt")).append("%");
                    // Once a match is seen the flag is never reset, so every later station counts
                    // as coming after it.
                    if (!TextUtils.isEmpty(station) && station.equals(desStation)) {
                        isDepartStation = true;
                    }

                    // Stations whose name equals desStation are skipped, so the matched station is
                    // left out of the selected list; the "day" value is read here only for
                    // logging.
                    if(isDepartStation && !station.equals(desStation)){
                        arriveTime = stationObj.getString("spt");
                        arriveDate = stationObj.getString("day");
                        Log.d(TAG, "station = " + station + ", arriveTime = " + arriveTime + ", arriveDate = " + arriveDate);
                        selectedStationsBuffer.append(station).append(" ").append(arriveTime).append("%");
                    }
                }
                // No match anywhere in the list means the full list is returned instead of an
                // empty selection.
                if (!isDepartStation) {
                    retStations = allStationsBuffer.toString();
                } else {
                    retStations = selectedStationsBuffer.toString();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "processAllStationsJsonStr allStations = " + retStations);
        return retStations;
    }

    /**
     * Sends the selected station and train list back under the card-to-sms action; the id goes out
     * as a string extra. No package is set, so any receiver registered for the action gets it.
     */
    public static void sendStationInfoToSms(Context context, int msgId, String selectCityStation, String trainList) {
        Log.i(TAG,"sendStationInfoToSms msgId = " + msgId + ", selectedName = " + selectCityStation + ", trainDatas = " + trainList);
        Intent intent = new Intent();
        intent.setAction(SYNC_ACTION_CARD_TO_SMS);
        intent.putExtra("action_type", "type_sync_train");
        intent.putExtra("msg_id", msgId+"");
        intent.putExtra("arrive_city",selectCityStation);
        intent.putExtra("train_details",trainList);
        context.sendBroadcast(intent);
    }

    /**
     * The Station is sent as Gson JSON with the id as a Long extra. setPackage limits delivery to
     * that one package. A null station is only logged, and nothing is sent.
     */
    public static void sendStationInfoToSmsForTedi(Context context, int msgId, Station station) {
        if (station != null) {
            Gson gson = new Gson();
            String stationString = gson.toJson(station);
            android.util.Log.d("StationDataSync", "sendStationInfoToSmsForTedi station:" + stationString);
            Intent intent = new Intent("com.ixlalor.card.UPDATE_STATION");
            intent.putExtra("id", Long.valueOf(msgId));
            intent.putExtra("body", stationString);
            intent.setPackage("com.android.mms");
            context.sendBroadcast(intent);
        } else {
            android.util.Log.d("StationDataSync", "sendStationInfoToSmsForTedi station is null");
        }

    }
}
