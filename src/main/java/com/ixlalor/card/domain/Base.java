/*
 * Abstract timeline entry that holds an event time and an SMS time, each as milliseconds and as
 * readable text, plus a raw JSON string. Subclasses supply a type code from the TYPE_ constants,
 * an id, a view status, an expiry flag and content. compareTo orders entries by smsTimeMills from
 * newest to oldest, and toString prints only that timestamp.
 */
package com.ixlalor.card.domain;

public abstract class Base implements Comparable<Base> {
    /**
     * Type codes that subclasses return from getDataType; Divider returns TYPE_DIVIDER and Hotel
     * returns TYPE_HOTEL.
     */
    public static final int TYPE_PLANE = 0;
    public static final int TYPE_MOVIE = 1;
    public static final int TYPE_TRAIN = 2;
    public static final int TYPE_DIVIDER = 3;
    public static final int TYPE_HOTEL = 4;

    public long eventTimeMills;
    public String eventTimeReadable;
    public long smsTimeMills;
    public String smsTimeReadable;
    public String json;

    public abstract int getDataType();

    public abstract int getId();

    public abstract int getViewStatus();

    public abstract void setViewStatus(int viewStatus);

    public abstract boolean getIsExpried();

    public abstract String getContent();

    public long getEventTimeMills() {
        return eventTimeMills;
    }

    public void setEventTimeMills(long eventTimeMills) {
        this.eventTimeMills = eventTimeMills;
    }

    public String getEventTimeReadable() {
        return eventTimeReadable;
    }

    public void setEventTimeReadable(String eventTimeReadable) {
        this.eventTimeReadable = eventTimeReadable;
    }

    public long getSmsTimeMills() {
        return smsTimeMills;
    }

    public void setSmsTimeMills(long smsTimeMills) {
        this.smsTimeMills = smsTimeMills;
    }

    public String getSmsTimeReadable() {
        return smsTimeReadable;
    }

    public void setSmsTimeReadable(String smsTimeReadable) {
        this.smsTimeReadable = smsTimeReadable;
    }

    public String getJson() {
        return json;
    }

    public void setJson(String json) {
        this.json = json;
    }

    @Override
    public int compareTo(Base another) {
        if (another.smsTimeMills < this.smsTimeMills) {
            return -1;
        } else if (another.smsTimeMills > this.smsTimeMills) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public String toString() {
        return String.valueOf(smsTimeMills);
    }
}
