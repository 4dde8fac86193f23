/*
 * Tracks whether the device has a usable network, tells registered listeners when it changes, and
 * offers static helpers that read Wi-Fi, connectivity and proxy details from the system services.
 * An instance stays idle until resume() registers a receiver for connectivity broadcasts. Each
 * broadcast, and each resume(), runs updateState(), which caches networkAvailable and pushes it to
 * strong listeners first and weak listeners second. pause() unregisters the receiver, and
 * receiverRegistered stops either call from acting twice in a row. getNetworkClass() and
 * getCurrentNetworkType() classify the active connection as Wi-Fi, none, 2G, 3G, 4G or others.
 */
package com.taltevo.android.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

public class NetStateHelper {
    /**
     * Network class codes returned by getNetworkClass(). WIFI and UNAVAILABLE are negative so they
     * can double as sentinel network types, which are non-negative telephony constants, inside
     * that method.
     */
    public static final int NETWORK_CLASS_WIFI = -101;
    public static final int NETWORK_CLASS_UNAVAILABLE = -1;
    public static final int NETWORK_CLASS_UNKNOWN = 0;
    public static final int NETWORK_CLASS_2_G = 1;
    public static final int NETWORK_CLASS_3_G = 2;
    public static final int NETWORK_CLASS_4_G = 3;

    /**
     * Context
     */
    public final Context context;
    /**
     * Flag cho biet receiver da duoc dang ky hay chua
     */
    public boolean receiverRegistered = false;
    /**
     * Cac listener theo doi su thay doi trang thai mang
     */
    public ArrayList<NetStateListener> listeners = new ArrayList<NetStateListener>();
    /**
     * Cac listener duoc giu bang tham chieu yeu
     */
    public WeakHashMap<NetStateListener, Void> weakListeners = new WeakHashMap<NetStateListener, Void>();
    /**
     * Flag cho biet trang thai mang hien tai
     */
    public boolean networkAvailable;

    /**
     * Broadcast receiver
     */
    public final BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        // Runs on every connectivity broadcast while registered, so listeners hear about each
        // broadcast even when availability has not changed.
        @Override
        public void onReceive(Context context, Intent intent) {
            updateState();
        }
    };

    /**
     * Khoi tao doi tuong quan ly trang thai mang
     *
     * @param context Context
     */
    public NetStateHelper(Context context) {
        // Registers nothing on its own; networkAvailable stays false and no broadcasts arrive
        // until resume() is called.
        this.context = context;
    }

    public static String getCurrentWiFiGatewayIp(Context context) {
        WifiManager localWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        DhcpInfo dhcpInfo = localWifiManager.getDhcpInfo();
        return intToIp(dhcpInfo.gateway);
    }

    /**
     * Falls back to the empty string only when getConnectionInfo returns null; otherwise whatever
     * getBSSID reports is returned, with no connection check.
     */
    public static String getCurrentWifiBSSID(Context context) {
        String bssid = "";
        WifiManager localWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = localWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            bssid = wifiInfo.getBSSID();
        }
        return bssid;
    }

    /**
     * Returns the access point BSSID, not a device address, and only while isWifiConnected is
     * true; otherwise, or when the BSSID is empty, it returns "".
     */
    public static String getCurrentWifiMacAddress(Context context) {
        String mac = "";
        if (!isWifiConnected(context))
            return "";
        WifiManager localWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = localWifiManager.getConnectionInfo();
        if (wifiInfo != null && !Utils.isNullString(wifiInfo.getBSSID())) {
            mac = wifiInfo.getBSSID();
        }
        return mac;
    }

    /**
     * Lay ten cua mang Wi-Fi hien tai
     *
     * @param context Context
     * @return Ten cua mang Wi-Fi
     */
    public static String getCurrentWifiSSID(Context context) {
        // Falls back to "" only when there is no connection info; otherwise the SSID is returned
        // exactly as WifiInfo reports it.
        String SSID = "";
        WifiManager localWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = localWifiManager.getConnectionInfo();
        if (wifiInfo != null) {
            SSID = wifiInfo.getSSID();
        }
        return SSID;
    }

    /**
     * Filters the last scan: entries with an empty SSID or BSSID are skipped, and duplicates
     * sharing the same SSID and BSSID keep only the first occurrence, in scan order.
     */
    public static List<ScanResult> getWifiList(Context context) {
        WifiManager localWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> resultList = localWifiManager.getScanResults();
        ArrayList<ScanResult> results = new ArrayList<ScanResult>();
        if (resultList != null && resultList.size() > 0) {
            HashMap<String, Integer> mapResult = new HashMap<String, Integer>();
            for (int i = 0; i < resultList.size(); i++) {
                ScanResult scanResult = resultList.get(i);
                if (TextUtils.isEmpty(scanResult.SSID) || TextUtils.isEmpty(scanResult.BSSID)) {
                    continue;
                }
                // The space separator keeps distinct SSID/BSSID pairs from producing the same
                // joined key.
                String key = scanResult.SSID + " " + scanResult.BSSID;
                if (!mapResult.containsKey(key)) {
                    mapResult.put(key, i);
                    results.add(scanResult);
                }
            }
        }

        return results;
    }

    /**
     * Groups the filtered scan list by SSID, so one network name maps to all of its access points
     * in scan order; no results gives an empty map.
     */
    public static HashMap<String, List<ScanResult>> getWifiMaps(Context context) {
        HashMap<String, List<ScanResult>> data = new HashMap<String, List<ScanResult>>();
        List<ScanResult> scanResults = getWifiList(context);
        if (scanResults != null && !scanResults.isEmpty()) {
            for (ScanResult scanResult : scanResults) {
                String key = scanResult.SSID;
                List<ScanResult> tempScanResults = new ArrayList<ScanResult>();
                if (data.containsKey(key)) {
                    tempScanResults = data.get(key);
                }
                // Guards against a key mapped to null, so add() always has a list to work on.
                if (tempScanResults == null) {
                    tempScanResults = new ArrayList<ScanResult>();
                }
                tempScanResults.add(scanResult);
                data.put(key, tempScanResults);
            }
        }

        return data;
    }

    public static String intToIp(int i) {
        return (i & 0xFF) + "." + ((i >> 8) & 0xFF) + "."
                + ((i >> 16) & 0xFF) + "." + ((i >> 24) & 0xFF);
    }

    /**
     * True only when the active network is available, connected and of TYPE_MOBILE; a null context
     * or no active network gives false.
     */
    public static boolean isMobileNetworkConnected(Context paramContext) {
        if (paramContext == null)
            return false;
        ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = localConnectivityManager
                .getActiveNetworkInfo();
        if (networkInfo == null)
            return false;
        boolean bool = false;
        if (networkInfo.isAvailable() && networkInfo.isConnected()) {
            if (networkInfo.getType() != ConnectivityManager.TYPE_MOBILE)
                return false;
            bool = true;
        }
        return bool;
    }

    /**
     * Other connection types such as Ethernet make this false even when they are connected.
     */
    public static boolean isNetworkConnected(Context paramContext) {
        if ((isWifiConnected(paramContext))
                || (isMobileNetworkConnected(paramContext))) {
            return true;
        }
        return false;
    }

    /**
     * Same test as the mobile check but for TYPE_WIFI; any exception from the system service is
     * logged and reported as not connected.
     */
    public static boolean isWifiConnected(Context paramContext) {
        if (paramContext == null)
            return false;
        boolean bool = false;
        try {
            ConnectivityManager localConnectivityManager = (ConnectivityManager) paramContext
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = localConnectivityManager
                    .getActiveNetworkInfo();
            if (activeNetworkInfo == null)
                return false;

            if (activeNetworkInfo.isAvailable() && activeNetworkInfo.isConnected()) {
                if (activeNetworkInfo.getType() != ConnectivityManager.TYPE_WIFI)
                    return false;
                bool = true;
            }

            return bool;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean isWifiOpened(Context context) {
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        return wifiManager.isWifiEnabled();
    }

    /**
     * Reads the JVM proxy properties, not the Wi-Fi configuration. It is true only when a host is
     * set and a port property is present; a missing port becomes -1, which counts as no proxy.
     */
    public static boolean isWifiProxy(Context context) {
        String proxyAddress = System.getProperty("http.proxyHost");
        String portStr = System.getProperty("http.proxyPort");
        int proxyPort = Integer.parseInt((portStr != null ? portStr : "-1"));
        return (!TextUtils.isEmpty(proxyAddress)) && (proxyPort != -1);
    }

    /**
     * Thong bao den tat ca listener
     */
    public final void notifyListeners() {
        // Both loops iterate over copies, so a listener may add or remove listeners from inside
        // onStateChange without breaking the iteration. A listener registered both ways is called
        // twice.
        synchronized (listeners) {
            for (NetStateListener s : new ArrayList<NetStateListener>(listeners))
                s.onStateChange(networkAvailable);
        }

        Set<NetStateListener> keys;
        if (!weakListeners.isEmpty()) {
            // WeakHashMap drops an entry once its listener is no longer strongly referenced
            // elsewhere, so such listeners need no explicit removal.
            keys = weakListeners.keySet();
            for (NetStateListener s : new ArrayList<NetStateListener>(keys)) {
                s.onStateChange(networkAvailable);
            }
        }
    }

    /**
     * Them 1 listener theo doi su thay doi mang
     *
     * @param listener Listener
     */
    public void addListener(NetStateListener listener) {
        synchronized (listeners) {
            // The contains check keeps each listener registered once, using equals.
            if (!listeners.contains(listener))
                listeners.add(listener);
        }
    }

    /**
     * Only the key matters; the null value is a placeholder so the map works as a weak set.
     */
    public void addWeakListener(NetStateListener listener) {
        weakListeners.put(listener, null);
    }

    /**
     * Turns the class code into a label for reporting, for example NETWORK_CLASS_3_G becomes "3G".
     */
    public String getCurrentNetworkType() {
        String result = "unknown";
        int networkClass = getNetworkClass();
        switch (networkClass) {
            case NETWORK_CLASS_2_G:
                result = "2G";
                break;
            case NETWORK_CLASS_3_G:
                result = "3G";
                break;
            case NETWORK_CLASS_4_G:
                result = "4G";
                break;
            case NETWORK_CLASS_UNAVAILABLE:
                result = "none";
                break;
            case NETWORK_CLASS_UNKNOWN:
                result = "others";
                break;
            case NETWORK_CLASS_WIFI:
                result = "wifi";
                break;
        }
        return result;
    }

    /**
     * First resolves a raw type: WIFI or UNAVAILABLE sentinels, or the telephony network type for
     * mobile. The switch then maps it to a class. A connected network that is neither Wi-Fi nor
     * mobile returns UNKNOWN at once, and an exception leaves the raw type at
     * NETWORK_TYPE_UNKNOWN, which also ends as UNKNOWN.
     */
    public int getNetworkClass() {
        int networkClass = NETWORK_CLASS_UNKNOWN;
        int networkType = TelephonyManager.NETWORK_TYPE_UNKNOWN;
        try {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm.getActiveNetworkInfo();
            if (info != null && info.isAvailable() && info.isConnected()) {
                if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                    networkType = NETWORK_CLASS_WIFI;
                } else {
                    if (info.getType() != ConnectivityManager.TYPE_MOBILE)
                        return networkClass;
                    networkType = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getNetworkType();
                }
            } else {
                // Covers both no active network and one that is not available or not connected.
                networkType = NETWORK_CLASS_UNAVAILABLE;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        switch (networkType) {
            case NETWORK_CLASS_WIFI:
                networkClass = NETWORK_CLASS_WIFI;
                break;
            case NETWORK_CLASS_UNAVAILABLE:
                networkClass = NETWORK_CLASS_UNAVAILABLE;
                break;
            /*mobile*/
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                networkClass = NETWORK_CLASS_2_G;
                break;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
                networkClass = NETWORK_CLASS_3_G;
                break;
            case TelephonyManager.NETWORK_TYPE_LTE:
                networkClass = NETWORK_CLASS_4_G;
                break;
            // Telephony types not listed above, including NETWORK_TYPE_UNKNOWN, are reported as
            // UNKNOWN ("others").
            default:
                networkClass = NETWORK_CLASS_UNKNOWN;
        }
        return networkClass;
    }

    /**
     * Kiem tra co ket noi duoc hay khong
     *
     * @return Co ket noi duoc hay khong
     */
    public boolean isConnected() {
        // Returns the value cached by the last updateState() and does no fresh query.
        return networkAvailable;
    }

    /**
     * Huy dang ky receiver bat su kien mang
     */
    public synchronized void pause() {
        // The flag prevents unregistering a receiver that is not registered, which the platform
        // rejects with an IllegalArgumentException.
        if (receiverRegistered) {
            context.unregisterReceiver(connectivityReceiver);
            receiverRegistered = false;
        }
    }

    /**
     * Go bo 1 listener theo doi su thay doi mang
     *
     * @param listener Listener
     */
    public void removeListener(NetStateListener listener) {
        synchronized (listeners) {
            if (listeners.contains(listener))
                listeners.remove(listener);
        }
    }

    public void removeWeakListener(NetStateListener listener) {
        if (weakListeners.containsKey(listener)) {
            weakListeners.remove(listener);
        }
    }

    /**
     * Tai lap lai receiver bat su kien mang
     */
    public synchronized void resume() {
        // The flag stops a second resume() from registering the same receiver twice; the state
        // refresh below still runs on every call.
        if (!receiverRegistered) {
            IntentFilter localIntentFilter = new IntentFilter();
            localIntentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            context.registerReceiver(this.connectivityReceiver, localIntentFilter);
            receiverRegistered = true;
        }
        updateState();
    }

    /**
     * Xem trang thai hien tai cua mang va thong bao den listener
     */
    public synchronized void updateState() {
        // Synchronized with pause() and resume(), so the receiver callback and lifecycle calls do
        // not interleave here.
        ConnectivityManager connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = null;
        try {
            networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo == null) {
                networkAvailable = false;
            } else {
                // Availability uses isAvailable() only, not isConnected(), so it can be true while
                // the static connected checks return false.
                networkAvailable = networkInfo.isAvailable();
            }
        } catch (Exception e) {
            // On failure networkAvailable keeps its previous value, and listeners are still
            // notified with it.
            e.printStackTrace();
        }
        notifyListeners();
    }

    /**
     * <p>Interface Definition: Interface dinh nghia giao tiep giua
     * {@link NetStateHelper} va noi nhan thong bao su thay doi cua mang thong qua
     * lop ket hop</p>
     *
     * @see NetStateHelper
     */
    public interface NetStateListener {
        /**
         * Nhan su kien thay doi trang thai mang
         *
         * @param connected Trang thai ket noi duoc hay khong
         */
        public void onStateChange(boolean connected);
    }
}
