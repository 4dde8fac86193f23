/*
 * Holds one attachment as a byte type plus two strings and flattens it into an Android Parcel so
 * it can pass between components; CREATOR rebuilds an instance from that Parcel.
 */
package com.taltevo.android.vendor.modual.park.model;

import android.os.Parcel;
import android.os.Parcelable;

public class UploadAttachment implements Parcelable {
    /**
     * 文件类型，通过唯一标示
     */
    public byte type;

    /**
     * 文件链接
     * 或者名字
     */
    public String url;

    /**
     * 上传uri
     */
    public String uri;

    /**
     * Leaves type at 0 and both strings null until the caller sets them.
     */
    public UploadAttachment() {

    }

    /**
     * Reads in the same order writeToParcel writes: byte, then url, then uri; changing one side
     * alone misreads the data.
     */
    protected UploadAttachment(Parcel in) {
        this.type = in.readByte();
        this.url = in.readString();
        this.uri = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.type);
        dest.writeString(this.url);
        dest.writeString(this.uri);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UploadAttachment> CREATOR = new Creator<UploadAttachment>() {
        @Override
        public UploadAttachment createFromParcel(Parcel source) {
            return new UploadAttachment(source);
        }

        @Override
        public UploadAttachment[] newArray(int size) {
            return new UploadAttachment[size];
        }
    };
}
