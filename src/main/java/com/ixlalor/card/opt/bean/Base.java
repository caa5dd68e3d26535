/*
 * Abstract base for list entries, each holding an event time and an sms time, in milliseconds and
 * as readable strings, plus a raw json string. Subclasses supply the id, content, view status,
 * type code and expiry. Entries sort by sms time with the newest first, and print as that time.
 */
package com.ixlalor.card.opt.bean;

public abstract class Base implements Comparable<Base> {
    public long eventTimeMills;
    public String eventTimeReadable;
    public long smsTimeMills;
    public String smsTimeReadable;
    public String json;
    public static final int TYPE_PLANE = 0;
    public static final int TYPE_MOVIE = 1;
    public static final int TYPE_TRAIN = 2;
    public static final int TYPE_DIVIDER = 3;
    public static final int TYPE_HOTEL = 4;

    public abstract int getId();
    public abstract String getContent();
    public abstract int getViewStatus();
    public abstract void setViewStatus(int status);
    public abstract int getDataType();
    public abstract boolean getIsExpried();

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
    public int compareTo(Base o) {
        // Compares rather than subtracts, so large millisecond values cannot overflow an int
        // result; e.g. this=200, o=100 gives -1, putting this first, so larger times sort earlier,
        // and equal times give 0.
        return o.smsTimeMills < this.smsTimeMills ? -1 :
                o.smsTimeMills > this.smsTimeMills ? 1 : 0;
    }

    @Override
    public String toString() {
        // Prints only the sms time, e.g. 1500 becomes "1500".
        return String.valueOf(smsTimeMills);
    }
}
