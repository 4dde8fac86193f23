package com.taltevo.android.gallery.module;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An image picked, shown or uploaded: its path or URL and what the editors record about it.
 */
public class Image implements Parcelable {

    public String urlPath;
    public String fileName;
    public String uri;
    public String thumbnailUrl;
    public String editedFilePath;
    /**
     * Starts true, so an image made by any constructor needs compression until an editor clears
     * it.
     */
    public boolean needCompress = true;
    public boolean isChecked;
    public int index;

    public Image() {
    }

    public Image(String urlPath) {
        this.urlPath = urlPath;
        this.fileName = getFileNameByPath(urlPath);
    }

    public Image(String fileName, String urlPath) {
        this.fileName = fileName;
        this.urlPath = urlPath;
    }

    /** The part of the path after the last '/'. */
    public static String getFileNameByPath(String path) {
        if (path == null) {
            return null;
        }
        int slash = path.lastIndexOf('/');
        // With no slash the whole path is the name: "a.jpg" stays "a.jpg" and "/x/a.jpg" gives
        // "a.jpg". A trailing slash gives an empty name.
        return slash < 0 ? path : path.substring(slash + 1);
    }

    /**
     * Fields are read in exactly the order writeToParcel writes them; a new field must go in at
     * the same place in both, or every later field is read wrong.
     */
    protected Image(Parcel in) {
        urlPath = in.readString();
        fileName = in.readString();
        uri = in.readString();
        thumbnailUrl = in.readString();
        editedFilePath = in.readString();
        // Booleans travel as one byte each, 1 for true and 0 for false.
        needCompress = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlPath);
        dest.writeString(fileName);
        dest.writeString(uri);
        dest.writeString(thumbnailUrl);
        dest.writeString(editedFilePath);
        dest.writeByte((byte) (needCompress ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Image> CREATOR = new Creator<Image>() {
        @Override
        public Image createFromParcel(Parcel in) {
            return new Image(in);
        }

        @Override
        public Image[] newArray(int size) {
            return new Image[size];
        }
    };
}
