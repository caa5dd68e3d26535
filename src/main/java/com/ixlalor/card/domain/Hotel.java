/*
 * Base entry that reports TYPE_HOTEL. Its overrides return fixed values: id and view status 0,
 * never expired, and null content. setViewStatus does nothing, and the private fields have no
 * accessors in this class.
 */
package com.ixlalor.card.domain;

public class Hotel extends Base {
    private int id;
    private String name;
    private String type;
    private String time;
    private String count;
    private String chanel;
    private String address;
    private String tele;
    private String content;

    @Override
    public int getDataType() {
        return Base.TYPE_HOTEL;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public int getViewStatus() {
        return 0;
    }

    @Override
    public void setViewStatus(int viewStatus) {
    }

    @Override
    public boolean getIsExpried() {
        return false;
    }

    @Override
    public String getContent() {
        return null;
    }
}
