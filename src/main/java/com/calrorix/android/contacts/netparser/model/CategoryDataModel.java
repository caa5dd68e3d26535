/*
 * A category section that can be parcelled, with a title, a subtitle and a list of category items.
 * The Parcel constructor restores the two strings and then the list, in the order writeToParcel
 * emits them after the base state.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.CategoryDataModelCreator;

import java.util.List;

public class CategoryDataModel extends BaseModel {

    private String title;
    private String subtitle;
    private List<CategoryItemModel> items;

    public CategoryDataModel() {
        super();
    }

    public CategoryDataModel(Parcel in) {
        this();
        this.title = in.readString();
        this.subtitle = in.readString();
        // createTypedArrayList reads the count that writeTypedList wrote and builds each element
        // with CategoryItemModel.CREATOR; a count of -1 gives null rather than an empty list.
        this.items = in.createTypedArrayList(CategoryItemModel.CREATOR);
    }

    public static final Parcelable.Creator<CategoryDataModel> CREATOR = new CategoryDataModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.title);
        dest.writeString(this.subtitle);
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
