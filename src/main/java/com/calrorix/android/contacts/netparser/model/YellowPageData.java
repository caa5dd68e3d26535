/*
 * Holds one yellow-page number record: provider type, subtype, source, phone, rank, display text,
 * tags and rule settings. From these it derives the lookup and menu URLs, a formatted display
 * phone, and a JSON array form of its stored text. The URL and display helpers switch on
 * DataBus.sIsIndian and on whether providerType is 1.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calrorix.android.contacts.common.DataBus;
import com.calrorix.android.contacts.common.util.PhoneUtil;
import com.calrorix.android.contacts.netparser.NetEnv;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 
 * 黄页数据
 *
 */
public class YellowPageData implements Parcelable {

    //必须字段
    private int providerType;
    private int subType;
    private int sourceId;
    private String phone;

    //其它字段
    private int rank;
    private int sortOrder;

    private String title;
    private String desc;
    private List<String> tags;

    //规则设置
    private int limit = -1;
    private boolean enabled;
    private int status;
    
    // 服务端拉取配置信息版本号
    private int version;
    // 服务端后台修改时间
    private long updateTime;

    /**
     * Starts empty, so toJsonArray returns null until setJsonText supplies content.
     */
    private String jsonText = "";

    public YellowPageData() {
    }

    public YellowPageData(int providerType, int subType, int sourceId,
            String phone, int rank) {
        super();
        this.providerType = providerType;
        this.subType = subType;
        this.sourceId = sourceId;
        this.phone = phone;
        this.rank = rank;
    }

    public int getProviderType() {
        return providerType;
    }

    public int getSubType() {
        return subType;
    }

    public int getSourceId() {
        return sourceId;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getRank() {
        return rank;
    }

    public void setJsonText(String jsonText) {
        this.jsonText = jsonText;
    }

    /**
     * Returns the parsed array when the text is already a JSON array in compact form; otherwise
     * returns a one-element array holding the raw text. For example "[1,2]" comes back as that
     * array, while "[1, 2]" re-serializes as "[1,2]", fails the comparison and becomes ["[1, 2]"].
     */
    public JSONArray toJsonArray() {
        if (TextUtils.isEmpty(jsonText)) {
            return null;
        }

        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(jsonText);
        } catch (JSONException e) {
            jsonArray = null;
        }
        // 不是原样的JSON数组时，把文本包成单元素数组
        if (jsonArray == null || !TextUtils.equals(jsonArray.toString(), jsonText)) {
            jsonArray = new JSONArray();
            try {
                jsonArray.put(0, jsonText);
            } catch (JSONException e) {
                jsonArray = null;
            }
        }

        return jsonArray;
    }

    public void setTags(List<String> tags) {
        this.tags = tags;
    }

    public List<String> getTags() {
        return tags;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }


    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getStatus() {
        return status;
    }
    
    /**
     * Outside Indian mode this is always NetEnv.URL_NUM. In Indian mode, providerType 1 uses
     * URL_SMS_NUM_GLOBAL and every other type uses URL_INDIAN_NUM with "phone" appended.
     */
    public String getNumUrl() {
        return DataBus.sIsIndian ?
                providerType == 1 ? NetEnv.URL_SMS_NUM_GLOBAL :
                        NetEnv.URL_INDIAN_NUM + "phone" :
                NetEnv.URL_NUM;
    }
    
    /**
     * Switches only on DataBus.sIsIndian, whatever the providerType.
     */
    public String getMenuUrl() {
        return DataBus.sIsIndian ?
                NetEnv.URL_SMS_MENU_GLOBAL :
                NetEnv.URL_MENU;
    }
    
    /**
     * In Indian mode, a providerType 1 number that PhoneUtil does not treat as an Indian
     * subscription is shown as stored, and every other number goes through getFormattedNumber with
     * the true flag. Outside Indian mode the one-argument form is used.
     */
    public String getDisplayPhone() {
        return DataBus.sIsIndian ?
                (providerType == 1 && !PhoneUtil.isIndianSubscription(phone)) ?
                        phone : PhoneUtil.getFormattedNumber(phone, true) :
                PhoneUtil.getFormattedNumber(phone);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

}
