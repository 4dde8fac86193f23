package com.taltevo.android.volley;

import android.content.Context;

import com.taltevo.android.utils.NetStateHelper;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;

/**
 * Holds what every request needs: the application context, the server address (saved in NetworkSdkPreferences),
 * the User-Agent, the device id, the X-Context callback, the network state and the logging switches.
 */
public class VolleyTrigger {

    public interface Callback {
        String getXContext();
    }

    private static Context context;
    private static NetStateHelper netHelper;
    private static String userAgent;
    private static String deviceId;
    private static Callback callback;
    private static String logWriteOutPath;
    private static boolean checkoutLogToSDCard;
    private static boolean debuggable;

    /**
     * Must run before the first request, because the request queue is built from this context.
     */
    public static void initialize(Context ctx, String serverBase, String prefix, NetStateHelper netStateHelper) {
        // The application context is kept so a passed Activity is not held by this static field.
        context = ctx.getApplicationContext() != null ? ctx.getApplicationContext() : ctx;
        netHelper = netStateHelper;
        NetworkSdkPreferences.initialize(context, serverBase, prefix);
    }

    public static Context getContext() {
        return context;
    }

    public static NetStateHelper getNetHelper() {
        return netHelper;
    }

    public static String getUserAgent() {
        return userAgent;
    }

    public static void setUserAgent(String ua) {
        userAgent = ua;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static void setDeviceId(String id) {
        deviceId = id;
    }

    public static Callback getCallback() {
        return callback;
    }

    /**
     * With no callback set, requests carry no X-Context header.
     */
    public static void setCallback(Callback cb) {
        callback = cb;
    }

    public static String getLogWriteOutPath() {
        return logWriteOutPath;
    }

    /**
     * Log lines are appended to this file, and only while checkoutLogToSDCard is on.
     */
    public static void setLogWriteOutPath(String path) {
        logWriteOutPath = path;
    }

    public static boolean isCheckoutLogToSDCard() {
        return checkoutLogToSDCard;
    }

    public static void setCheckoutLogToSDCard(boolean checkout) {
        checkoutLogToSDCard = checkout;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static void setDebuggable(boolean debug) {
        debuggable = debug;
    }
}
