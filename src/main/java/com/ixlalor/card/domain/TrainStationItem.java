/*
 * Row model that maps the columns _id, train_num and stations to id, trainNum and station.
 * fromCursor reads the cursor's current row, and getContentValues writes every column except _id.
 * A nested CardItem subclass, Divider, has type 100 and a count.
 */
package com.ixlalor.card.domain;

import android.content.ContentValues;
import android.database.Cursor;

public class TrainStationItem {
    int id;
    String trainNum;
    String station;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTrainNum() {
        return trainNum;
    }

    public void setTrainNum(String trainNum) {
        this.trainNum = trainNum;
    }

    public String getStation() {
        return station;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public static TrainStationItem fromCursor(Cursor cursor){
        TrainStationItem item = new TrainStationItem();
        item.setId(cursor.getInt(cursor.getColumnIndex("_id")));
        item.setTrainNum(cursor.getString(cursor.getColumnIndex("train_num")));
        // The whole stations column is kept as one string and is not split here.
        item.setStation(cursor.getString(cursor.getColumnIndex("stations")));
        return item;
    }

    public static ContentValues getContentValues(TrainStationItem item){
        ContentValues value = new ContentValues();
        value.put("train_num", item.getTrainNum());
        value.put("stations", item.getStation());
        return value;
    }

    /**
     * This is not the top-level Divider, which extends Base. This one is a CardItem with type 100,
     * and code elsewhere in the package must write TrainStationItem.Divider to reach it.
     */
    public static class Divider extends CardItem{
        int cnt;

        public Divider() {
            setType(100);
        }

        public int getCnt() {
            return cnt;
        }

        public void setCnt(int cnt) {
            this.cnt = cnt;
        }
    }
}
