/*
 * Holds a list of history records taken from the constructor, and writes them as a typed list
 * after the base state.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.HistoryDataModelCreator;

import java.util.List;

public class HistoryDataModel extends BaseModel {

    private List<HistoryItemModel> records;

    public HistoryDataModel() {
        super();
    }

    public HistoryDataModel(List<HistoryItemModel> records) {
        this();
        this.records = records;
    }

    public static final Parcelable.Creator<HistoryDataModel> CREATOR = new HistoryDataModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        // With three records this writes the count 3, followed by each record's own writeToParcel
        // output in list order.
        dest.writeTypedList(records);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
