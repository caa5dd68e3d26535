/*
 * Plain holder for one stop of a train: station number and name, train number, and arrival,
 * departure and stay times. Every value is kept as an unparsed, unvalidated string. The fields are
 * package-private, so classes in this package can read them without the getters.
 */
package com.ixlalor.card.domain;

public class Station {
    String stationNo;
    String stationName;
    String trainNo;
    /**
     * Times are raw text, so comparing them as strings is lexical and not chronological.
     */
    String arrivalTime;
    String departureTime;
    String stayTime;

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getStationNo() {
        return stationNo;
    }

    public void setStationNo(String stationNo) {
        this.stationNo = stationNo;
    }

    public String getStayTime() {
        return stayTime;
    }

    public void setStayTime(String stayTime) {
        this.stayTime = stayTime;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getTrainNo() {
        return trainNo;
    }

    public void setTrainNo(String trainNo) {
        this.trainNo = trainNo;
    }

}
