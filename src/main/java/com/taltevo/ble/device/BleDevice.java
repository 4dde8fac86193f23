package com.taltevo.ble.device;

import android.os.Parcel;
import android.os.Parcelable;

import com.taltevo.util.StringHelper;

/**
 * A door device as handed between the activation screens (passed in an Intent, so Parcelable).
 */
public class BleDevice implements Parcelable {

    private String firmwareVersion;
    private String hardwareId;
    private String mac;
    private String name;
    private Boolean online;

    public BleDevice() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. The parcel is untyped, so
     * reordering either side shifts every later field.
     */
    protected BleDevice(Parcel in) {
        firmwareVersion = in.readString();
        hardwareId = in.readString();
        mac = in.readString();
        name = in.readString();
        // online is a Boolean that may be null, so it goes through readValue/writeValue, which
        // keep null, instead of an int flag.
        online = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Required by Parcelable so the device can travel in an Intent.
     */
    public static final Creator<BleDevice> CREATOR = new Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in);
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public String getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public Boolean isOnline() {
        return online;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firmwareVersion);
        dest.writeString(hardwareId);
        dest.writeString(mac);
        dest.writeString(name);
        dest.writeValue(online);
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
