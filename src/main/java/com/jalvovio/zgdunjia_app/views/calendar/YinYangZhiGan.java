/*
 * A value object of three strings that Android can pass between components in a Parcel.
 * writeToParcel and CREATOR must keep the same field order: yinyang, zhigan, then yinli. Adding a
 * field means extending both in the same position.
 */
package com.jalvovio.zgdunjia_app.views.calendar;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 阴阳 天干地支
 */
public class YinYangZhiGan implements Parcelable {

    private String yinyang;
    private String zhigan;
    private String yinli;

    public String getYinli() {
        return yinli;
    }

    public void setYinli(String yinli) {
        this.yinli = yinli;
    }

    public YinYangZhiGan(String yinyang, String zhigan, String yinli) {
        super();
        this.yinyang = yinyang;
        this.zhigan = zhigan;
        this.yinli = yinli;
    }

    /**
     * Leaves yinli null; a null string passes through a Parcel and is read back as null.
     */
    public YinYangZhiGan(String yinyang, String zhigan) {
        super();
        this.yinyang = yinyang;
        this.zhigan = zhigan;
    }


    public static final Creator<YinYangZhiGan> CREATOR = new Creator<YinYangZhiGan>() {
        @Override
        public YinYangZhiGan createFromParcel(Parcel in) {
            // Builds the object with the no-argument constructor and then fills its private fields
            // directly, in the order writeToParcel wrote them.
            YinYangZhiGan yinYangZhiGan = new YinYangZhiGan();
            yinYangZhiGan.yinyang = in.readString();
            yinYangZhiGan.zhigan = in.readString();
            yinYangZhiGan.yinli = in.readString();
            return yinYangZhiGan;
        }

        @Override
        public YinYangZhiGan[] newArray(int size) {
            return new YinYangZhiGan[size];
        }
    };

    public YinYangZhiGan() {
        super();
    }

    public String getYinyang() {
        return yinyang;
    }
    public void setYinyang(String yinyang) {
        this.yinyang = yinyang;
    }
    public String getZhigan() {
        return zhigan;
    }
    public void setZhigan(String zhigan) {
        this.zhigan = zhigan;
    }

    @Override
    public int describeContents() {
        // Zero declares that the parcel contains no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the read order in CREATOR.createFromParcel.
        dest.writeString(yinyang);
        dest.writeString(zhigan);
        dest.writeString(yinli);
    }
}
