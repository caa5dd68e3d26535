/*
 * A single banner entry that can be parcelled, made of four strings. The Parcel constructor reads
 * them back in the order writeToParcel writes them: name, url, iconUrl, description. A new field
 * must take the same position in both methods.
 */
package com.calrorix.android.contacts.netparser.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.calrorix.BannerItemModelCreator;

public class BannerItemModel extends BaseModel {

    private String name;
    private String url;
    private String iconUrl;
    private String description;

    public BannerItemModel() {
        super();
    }

    public BannerItemModel(Parcel in) {
        this();
        // Each readString takes the next string in the parcel, so swapping two of these lines
        // would swap values without error, for example putting the url into name.
        this.name = in.readString();
        this.url = in.readString();
        this.iconUrl = in.readString();
        this.description = in.readString();
    }

    public static final Parcelable.Creator<BannerItemModel> CREATOR = new BannerItemModelCreator();

    @Override
    public void writeToParcel(Parcel dest, int flags) {

        super.writeToParcel(dest, flags);
        dest.writeString(this.name);
        dest.writeString(this.url);
        dest.writeString(this.iconUrl);
        dest.writeString(this.description);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
