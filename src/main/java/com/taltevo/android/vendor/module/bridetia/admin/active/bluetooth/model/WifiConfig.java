package com.taltevo.android.vendor.module.bridetia.admin.active.bluetooth.model;

/** A Wi-Fi name and password set on a device; also posted as an event once the device took it. */
public class WifiConfig {

    /**
     * Both values are fixed at construction. Either may be null if the caller passed null.
     */
    private String wifiSsid;
    private String wifiPwd;

    public WifiConfig(String wifiSsid, String wifiPwd) {
        this.wifiSsid = wifiSsid;
        this.wifiPwd = wifiPwd;
    }

    public String getWifiSsid() {
        return wifiSsid;
    }

    public String getWifiPwd() {
        return wifiPwd;
    }
}
