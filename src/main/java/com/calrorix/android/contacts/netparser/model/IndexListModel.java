/*
 * A titled, indexed list of index items that can be parcelled. writeToParcel writes the base
 * state, then the int index, the title and the item list, and that order fixes how the data must
 * be read back.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.IndexListModelCreator;

import java.util.List;

public class IndexListModel extends BaseModel {

    private int index;
    private String title;
    private List<IndexItemModel> items;

    public IndexListModel() {
        super();
    }

    public IndexListModel(int index, String title,
                          List<IndexItemModel> items) {
        this();
        this.index = index;
        this.title = title;
        this.items = items;
    }

    public static final Parcelable.Creator<IndexListModel> CREATOR = new IndexListModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        // The int comes before the title, so a reader must take it first; a reader that takes the
        // string first would misread both fields.
        dest.writeInt(this.index);
        dest.writeString(this.title);
        dest.writeTypedList(this.items);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
