/*
 * A banner section that can be parcelled, holding a title, a subtitle and a list of banner items,
 * all set through the full constructor. writeToParcel flattens the base state first, then both
 * strings, then the item list.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.BannerDataModelCreator;

import java.util.List;

public class BannerDataModel extends BaseModel {

    private String title;
    private String subtitle;
    private List<BannerItemModel> items;

    public BannerDataModel() {
        super();
    }

    public BannerDataModel(String title, String subtitle,
                           List<BannerItemModel> items) {
        this();
        this.title = title;
        this.subtitle = subtitle;
        this.items = items;
    }

    /**
     * Android finds the creator through this public static field named CREATOR when it rebuilds
     * the object from a parcel.
     */
    public static final Parcelable.Creator<BannerDataModel> CREATOR = new BannerDataModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        // writeTypedList writes the element count and then each item's own writeToParcel output; a
        // null list is written as a count of -1.
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
