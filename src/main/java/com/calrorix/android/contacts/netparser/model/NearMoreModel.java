/*
 * A titled group of services that can be parcelled, with an integer distance. writeToParcel writes
 * the base state, then the title, the distance and the service list, in that order.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.NearMoreModelCreator;

import java.util.List;

public class NearMoreModel extends BaseModel {

    private String title;
    private int distance;
    private List<ServiceItemModel> services;

    public NearMoreModel() {
        super();
    }

    public NearMoreModel(String title, int distance, List<ServiceItemModel> services) {
        this();
        this.title = title;
        this.distance = distance;
        this.services = services;
    }

    public static final Parcelable.Creator<NearMoreModel> CREATOR = new NearMoreModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        // The distance sits between the two reference fields, so a reader must take a string, then
        // an int, then the list.
        dest.writeInt(this.distance);
        dest.writeTypedList(this.services);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
