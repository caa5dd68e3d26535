/*
 * A container for a list of collection items, built from a list the caller supplies and written as
 * a typed list after the base state.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.CollectionDataModelCreator;

import java.util.List;

public class CollectionDataModel extends BaseModel {

    private List<CollectionItemModel> items;

    public CollectionDataModel() {
        super();
    }

    public CollectionDataModel(List<CollectionItemModel> items) {
        this();
        // The caller's list is stored by reference, so later changes to it appear in the next
        // writeToParcel.
        this.items = items;
    }

    public static final Parcelable.Creator<CollectionDataModel> CREATOR = new CollectionDataModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
