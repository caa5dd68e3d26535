/*
 * Holds a titled list of service items with a summary, and writes them to a Parcel after
 * BaseModel's own fields.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.ServiceDataModelCreator;

import java.util.List;

/**
 * 服务单项列表数据
 */
public class ServiceDataModel extends BaseModel {
    private String title;
    private String summary;
    private List<ServiceItemModel> serviceItems;

    public ServiceDataModel() {
        super();
    }
    
    public ServiceDataModel(String title, String summary,List<ServiceItemModel> serviceItems) {
        this.title = title;
        this.summary = summary;
        this.serviceItems = serviceItems;
    }

    /**
     * The write order is the base fields, then title, summary and the typed list;
     * ServiceDataModelCreator has to read them back in that order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeTypedList(serviceItems);
    }

    @Override
    public int describeContents() {
        return 0;
    }
    
    public static final Parcelable.Creator<ServiceDataModel> CREATOR = new ServiceDataModelCreator();
}
