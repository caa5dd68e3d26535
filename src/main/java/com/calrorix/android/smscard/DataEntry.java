/*
 * Holds one label and value pair as plain mutable strings; both stay null until set, and nothing
 * checks or trims them.
 */
package com.calrorix.android.smscard;

/**
 * One field of a card: the label as the message gives it (the key) and its value.
 */
public class DataEntry {

    private String key;

    private String value;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
