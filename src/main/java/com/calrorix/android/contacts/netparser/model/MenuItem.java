/*
 * A plain, mutable menu node that is not parcelable. It can hold children of its own type and
 * carries a menu type, display strings, an icon, a code, a level and a mode. Callers build a tree
 * by assigning children lists, and nothing here walks or checks that tree.
 */
package com.calrorix.android.contacts.netparser.model;

import java.util.ArrayList;
import java.util.LinkedList;

public class MenuItem {

    private MenuType menuType;
    private String title;
    private Long timestamp;
    private String link;

    private String text;
    private String icon;
    private ArrayList<MenuItem> children;

    private LinkedList<SpItem> spItems;
    private int position;
    private String code;
    /**
     * The level starts at 2, and setLevel accepts any int without checking it.
     */
    private int level = 2;

    /**
     * The mode starts at 0, the same value setMode falls back to when given input outside its
     * range.
     */
    private int mode = 0;
    /**
     * extra starts as an empty string rather than null.
     */
    private String extra = "";

    public MenuItem() {
        super();
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Returns the stored list itself, so adding to it changes this node's children; it is null
     * until setChildren is called.
     */
    public ArrayList<MenuItem> getChildren() {
        return children;
    }

    public void setChildren(ArrayList<MenuItem> children) {
        this.children = children;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public MenuType getMenuType() {
        return menuType;
    }

    public void setMenuType(MenuType menuType) {
        this.menuType = menuType;
    }

    public void setTimestamp(Long timestamp) {
        this.timestamp = timestamp;
    }

    /**
     * Like the children list, this is handed out and stored by reference with no copy.
     */
    public LinkedList<SpItem> getSpItems() {
        return spItems;
    }

    public void setSpItems(LinkedList<SpItem> spItems) {
        this.spItems = spItems;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    // Only modes 0 to 3 are accepted; anything else falls back to 0.
    public void setMode(int mode) {
        // setMode(2) stores 2, while setMode(4) or setMode(-1) stores 0, which also overwrites any
        // valid mode set earlier.
        if (mode == 0 || mode == 1 || mode == 2 || mode == 3) {
            this.mode = mode;
        } else {
            this.mode = 0;
        }
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /**
     * The order of declaration sets each constant's ordinal, from MENU at 0 to DETAIL at 8.
     */
    public enum MenuType {
        MENU, SMS, PHONE, LINK, APP, TEXT, MAIL, REPAYMENT,DETAIL
    }

}
