package com.taltevo.android.utils;

import android.content.Context;
import android.net.wifi.WifiManager;

/**
 * The app's network state helper (see NetStateHelper), plus the device's Wi-Fi IP address.
 */
public class NetHelper extends NetStateHelper {

    public NetHelper(Context context) {
        super(context);
    }

    /** The device's IPv4 address on the current Wi-Fi, e.g. "192.168.1.5"; null without Wi-Fi. */
    public static String getIpAddress(Context context) {
        // The application context is used so the system service holds no activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null || wifiManager.getConnectionInfo() == null) {
            return null;
        }
        // The address comes packed into an int; 0 means none, which is returned as null.
        int ip = wifiManager.getConnectionInfo().getIpAddress();
        return ip == 0 ? null : intToIp(ip);
    }
}
