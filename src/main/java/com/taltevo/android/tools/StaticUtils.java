package com.taltevo.android.tools;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.taltevo.android.app.mmkv.AppMMKV;
import com.taltevo.android.app.mmkv.UserSystemInfoMMKV;
import com.taltevo.android.core.app.BaseConfig;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.DeveloperCache;
import com.taltevo.android.volley.vendor.tools.NetworkSdkPreferences;
import com.taltevo.rest.user.SystemInfoResponse;

import java.util.UUID;

/**
 * App-wide values: display size, package and version, device id, user agent, and the server bases, which all
 * come from settings (shared_network_sdk's pref_key_url_base, the developer's key_server_base, and the
 * application's meta-data "server_base"/"pay_server_base" as the build's default); no address is built in.
 */
public class StaticUtils {

    /**
     * Set by init. Before it runs, getters return null or 0, and dpToPixel and the display getters
     * throw NullPointerException.
     */
    private static Context context;
    private static DisplayMetrics displayMetrics;
    private static String packageName;
    private static String versionName;
    private static int versionCode;
    private static boolean debuggable;
    /**
     * An empty Bundle by default, so meta-data getters work before init and when the app has no
     * meta-data.
     */
    private static Bundle metaData = new Bundle();
    /**
     * Boxed, so null means no style has been set.
     */
    private static Byte activityDefaultListStyle;

    public static void init(Context ctx) {
        // The application context, so the static field holds no activity.
        context = ctx.getApplicationContext();
        displayMetrics = context.getResources().getDisplayMetrics();
        packageName = context.getPackageName();
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            versionName = pi.versionName;
            versionCode = pi.versionCode;
            // GET_META_DATA is needed, or ai.metaData comes back null.
            ApplicationInfo ai = pm.getApplicationInfo(packageName, PackageManager.GET_META_DATA);
            debuggable = (ai.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
            if (ai.metaData != null) {
                metaData = ai.metaData;
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
    }

    public static int dpToPixel(int dp) {
        // Rounded to the nearest pixel: 16 dp at density 2.75 gives 44, and 3 dp gives 8.25, which
        // rounds to 8.
        return Math.round(dp * displayMetrics.density);
    }

    public static int getDisplayWidth() {
        return displayMetrics.widthPixels;
    }

    public static int getDisplayHeight() {
        return displayMetrics.heightPixels;
    }

    public static boolean isDebuggable() {
        return debuggable;
    }

    public static boolean isReleasePackage() {
        BaseConfig config = ModuleApplication.getBaseConfig();
        // Only the exact build type "release" counts; no config gives false.
        return config != null && "release".equals(config.getBuildType());
    }

    public static String getPackageName() {
        return packageName;
    }

    public static String getVersionName() {
        return versionName;
    }

    public static int getVersionCode() {
        return versionCode;
    }

    public static String getZuolinVersionName() {
        BaseConfig config = ModuleApplication.getBaseConfig();
        // Falls back to the package's version name when there is no config.
        return config == null ? versionName : config.getZuolinVersionName();
    }

    public static String getGitRevision() {
        // Returns "" when the key is missing.
        return metaData.getString("git_revision", "");
    }

    public static String getAppIdWechat() {
        // Returns null when the key is missing.
        return metaData.getString("APP_ID_WECHAT");
    }

    public static String getTrackPid() {
        // Read with get() because a numeric meta-data value is stored as an Integer, which
        // getString would return as null; toString handles both cases.
        Object pid = metaData.get("track_pid");
        return pid == null ? "" : pid.toString();
    }

    /** A random id made on first use and kept in the "app" MMKV. */
    public static synchronized String getDeviceId() {
        String deviceId = AppMMKV.mMMKV.decodeString(AppMMKV.KEY_ZUOLIN_DEVICE_ID);
        if (TextUtils.isEmpty(deviceId)) {
            // 32 hex characters with the dashes removed. A stored empty value is replaced as if
            // none existed.
            deviceId = UUID.randomUUID().toString().replace("-", "");
            AppMMKV.mMMKV.encode(AppMMKV.KEY_ZUOLIN_DEVICE_ID, deviceId);
        }
        return deviceId;
    }

    public static String getUserAgent() {
        return getUserAgent(true);
    }

    /** App name and version, OS and device; asciiOnly replaces what an HTTP header cannot carry. */
    public static String getUserAgent(boolean asciiOnly) {
        BaseConfig config = ModuleApplication.getBaseConfig();
        // Uses the config's realm, else the package name.
        String realm = config == null || config.getRealm() == null ? packageName : config.getRealm();
        String ua = realm + "/" + getZuolinVersionName() + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MANUFACTURER + " " + Build.MODEL + ")";
        if (asciiOnly) {
            StringBuilder sb = new StringBuilder(ua.length());
            for (int i = 0; i < ua.length(); i++) {
                char c = ua.charAt(i);
                // Keeps only printable ASCII 0x20–0x7e; anything else becomes '_'. For example,
                // "é" becomes "_", and a surrogate pair becomes "__".
                sb.append(c >= 0x20 && c < 0x7f ? c : '_');
            }
            ua = sb.toString();
        }
        return ua;
    }

    /** The server base in use: the one saved for the network layer, else the local (developer or build) one. */
    public static String getServerBase() {
        String serverBase = NetworkSdkPreferences.getServerBase(context);
        // A saved empty value counts as unset and falls back to the local base.
        return TextUtils.isEmpty(serverBase) ? getLocalServerBase() : serverBase;
    }

    public static void setServerBase(String serverBase) {
        NetworkSdkPreferences.saveString(context, NetworkSdkPreferences.PREF_KEY_SERVER_BASE, serverBase);
    }

    /** The developer's choice (MMKV developer key_server_base), else the build's default from meta-data. */
    public static String getLocalServerBase() {
        // Defaults to "" when the build has no "server_base".
        return DeveloperCache.getServerBase(metaData.getString("server_base", ""));
    }

    public static void setLocalServerBase(String serverBase) {
        // Saves both values. The network value wins in getServerBase, so saving only the local one
        // would not take effect.
        DeveloperCache.saveServerBase(serverBase);
        setServerBase(serverBase);
    }

    /** The pay server: the build's meta-data "pay_server_base", else the server base. */
    public static String getPayServerBase() {
        String payServerBase = metaData.getString("pay_server_base");
        // A missing or empty pay base uses the server base.
        return TextUtils.isEmpty(payServerBase) ? getServerBase() : payServerBase;
    }

    /** Payment platform from the saved system info (1 = new pay), 0 when unknown. */
    public static long currentPaymentPlatform() {
        SystemInfoResponse info = UserSystemInfoMMKV.getUserSystemInfo();
        // No saved info, or no platform in it, gives 0.
        return info == null || info.getPaymentPlatform() == null ? 0L : info.getPaymentPlatform();
    }

    public static Byte getActivityDefaultListStyle() {
        return activityDefaultListStyle;
    }

    public static void setActivityDefaultListStyle(Byte style) {
        activityDefaultListStyle = style;
    }
}
