/*
 * A name, number and label triple that can be parcelled. The three strings are written after the
 * base state in that order, and any of them may be null because writeString accepts null.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.CategoryNumberItemCreator;

public class CategoryNumberItem extends BaseModel {

    private String name;
    private String number;
    private String label;

    public CategoryNumberItem() {
        super();
    }

    public CategoryNumberItem(String name, String number, String label) {
        this();
        this.name = name;
        this.number = number;
        this.label = label;
    }

    /**
     * The creator is looked up by this exact field name when the object is read back from a
     * parcel.
     */
    public static final Parcelable.Creator<CategoryNumberItem> CREATOR = new CategoryNumberItemCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.number);
        dest.writeString(this.label);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
