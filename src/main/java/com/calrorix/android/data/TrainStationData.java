/*
 * Holds one train stop as strings: its name, stay, arrival and departure times, station number and
 * train number.
 */
package com.calrorix.android.data;

/**
 * Simple POJO class describe train station data
 *
 */

public class TrainStationData {

    /**
     * Every field starts as an empty string, so an unset field prints as '' in toString rather
     * than null.
     */
    public String stationName = "";
    public String stayTime = "";
    public String arrivalTime = "";
    public String departureTime = "";
    public String stationNo = "";
    public String trainNo = "";

    @Override
    public String toString() {
        return "TrainStationData{" +
                "stationName='" + stationName + '\'' +
                ", stayTime='" + stayTime + '\'' +
                ", arrivalTime='" + arrivalTime + '\'' +
                ", departureTime='" + departureTime + '\'' +
                ", stationNo='" + stationNo + '\'' +
                ", trainNo='" + trainNo + '\'' +
                '}';
    }

}
