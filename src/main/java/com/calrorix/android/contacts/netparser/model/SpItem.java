/*
 * Holder for one service provider entry: its SpType, id, name and a map of extra string values,
 * each set and read through plain accessors.
 */
package com.calrorix.android.contacts.netparser.model;

import java.util.Map;

public class SpItem {
    private SpType spType;
    private String spId;
    private String spName;
    private Map<String, String> extras;

    public Map<String, String> getExtras() {
        return extras;
    }

    /**
     * Stores the given map itself, so later changes the caller makes show through getExtras.
     */
    public void setExtras(Map<String, String> extras) {
        this.extras = extras;
    }

    public SpType getSpType() {
        return spType;
    }

    public void setSpType(SpType spType) {
        this.spType = spType;
    }

    public String getSpId() {
        return spId;
    }

    public void setSpId(String spId) {
        this.spId = spId;
    }

    public String getSpName() {
        return spName;
    }

    public void setSpName(String spName) {
        this.spName = spName;
    }

    public enum SpType {
        CM, CU, CE;
    }
}
