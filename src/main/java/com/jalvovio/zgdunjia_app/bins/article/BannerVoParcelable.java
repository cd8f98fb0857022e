/*
 * Carries the same four banner strings as an Android Parcelable. writeToParcel and the Parcel
 * constructor move the fields in one fixed order, and CREATOR rebuilds objects through that
 * constructor.
 */
package com.jalvovio.zgdunjia_app.bins.article;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class BannerVoParcelable implements Parcelable {
    private String title;
    private String bannerImage;
    private String imageMd5;
    private String linkUrl;
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order must match the read order in the Parcel constructor, or values land in
        // the wrong fields.
        dest.writeString(title);
        dest.writeString(bannerImage);
        dest.writeString(imageMd5);
        dest.writeString(linkUrl);
    }

    public BannerVoParcelable() {
        super();
    }

    public BannerVoParcelable(Parcel source) {
        title = source.readString();
        bannerImage = source.readString();
        imageMd5 = source.readString();
        linkUrl = source.readString();
    }

    /**
     * Android finds this static field by name when unparcelling, and newArray only allocates empty
     * slots.
     */
    public static final Creator<BannerVoParcelable> CREATOR = new Creator<BannerVoParcelable>() {
        @Override
        public BannerVoParcelable createFromParcel(Parcel source) {
            return new BannerVoParcelable(source);
        }

        @Override
        public BannerVoParcelable[] newArray(int size) {
            return new BannerVoParcelable[size];
        }
    };
}
