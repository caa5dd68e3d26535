/*
 * Hotel entry that keeps its details in private fields and reports TYPE_HOTEL. Each override
 * returns a fixed value: id 0, status 0, null content and never expired. setViewStatus discards
 * its argument.
 */
package com.ixlalor.card.opt.bean;

public class Hotel extends Base {

    private int id;

    private String name;

    private String address;

    private String count;

    private String tele;

    private String time;

    private String type;

    private String chanel;

    private String content;

    @Override
    public int getDataType() {
        return TYPE_HOTEL;
    }

    @Override
    public boolean getIsExpried() {
        return false;
    }

    @Override
    public int getId() {
        return 0;
    }

    @Override
    public void setViewStatus(int status) {

    }

    @Override
    public int getViewStatus() {
        return 0;
    }

    @Override
    public String getContent() {
        return null;
    }
}
