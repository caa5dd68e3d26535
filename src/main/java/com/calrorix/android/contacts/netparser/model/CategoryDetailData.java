/*
 * Wraps a single list of category details so it can be parcelled. The list is written with
 * writeTypedList after the base state and rebuilt by the Parcel constructor through
 * CategoryDetailModel.CREATOR.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.CategoryDetailDataCreator;

import java.util.List;

public class CategoryDetailData extends BaseModel {

    private List<CategoryDetailModel> details;

    public CategoryDetailData() {
        super();
    }

    public CategoryDetailData(Parcel in) {
        this();
        details = in.createTypedArrayList(CategoryDetailModel.CREATOR);
    }

    public static final Parcelable.Creator<CategoryDetailData> CREATOR = new CategoryDetailDataCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeTypedList(details);
    }

    @Override
    public int describeContents() {
        // Returning 0 declares that the parcel carries no file descriptors.
        return 0;
    }
}
