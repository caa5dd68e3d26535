/*
 * Holds a list of event items for parcelling. writeToParcel emits the base state and then the
 * list, and the Parcel constructor restores the list through DottingEventItemModel.CREATOR.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.DottingEventDataModelCreator;

import java.util.List;

public class DottingEventDataModel extends BaseModel {

    private List<DottingEventItemModel> events;

    public DottingEventDataModel() {
        super();
    }

    public DottingEventDataModel(Parcel in) {
        this();
        // An empty event list comes back as an empty list, while a null one comes back as null.
        events = in.createTypedArrayList(DottingEventItemModel.CREATOR);
    }

    public static final Parcelable.Creator<DottingEventDataModel> CREATOR = new DottingEventDataModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeTypedList(events);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
