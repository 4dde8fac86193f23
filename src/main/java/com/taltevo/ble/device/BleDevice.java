package com.taltevo.ble.device;

import com.taltevo.util.StringHelper;

public class BleDevice {

    private CharSequence firmwareVersion;
    private String hardwareId;
    private CharSequence mac;
    private String name;
    private Boolean online;

    public CharSequence getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public CharSequence getMac() {
        return mac;
    }

    public String getName() {
        return name;
    }

    public Boolean isOnline() {
        return online;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
