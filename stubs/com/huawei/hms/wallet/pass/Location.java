// Stand-in for the Huawei HMS Wallet SDK's Location: one geographic point of a pass.
package com.huawei.hms.wallet.pass;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class Location implements Parcelable {

    public static final Creator<Location> CREATOR = new Creator<Location>() {
        @Override
        public Location createFromParcel(Parcel parcel) {
            return new Location(parcel.readString(), parcel.readString());
        }

        @Override
        public Location[] newArray(int size) {
            return new Location[size];
        }
    };

    private final String longitude;
    private final String latitude;

    public Location(String longitude, String latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("longitude", longitude);
        json.put("latitude", latitude);
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(longitude);
        parcel.writeString(latitude);
    }
}
