/*
 * Keeps process-wide logging switches as static fields and mirrors each one into a sparse array
 * indexed by channel number. Setters update field and array together, and the network setter also
 * sets VolleyTrigger's debug mode. Every logging method ends in writeLogToFile, which stamps the
 * text with the current time and hands it to Controller, but only when the flag passed in is true
 * and storage permission is granted. Verbose and debug calls pass writeLogToSDCard as that flag,
 * while info, warning and error calls pass true.
 */
package com.taltevo.android.developer;

import android.content.Context;
import android.util.Log;
import android.util.SparseBooleanArray;

import androidx.annotation.StringRes;

import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.PermissionUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.VolleyTrigger;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ELog {

    /**
     * Main switch; the channel checks below need both it and the channel's own flag.
     */
    public static boolean loggable = true;
    public static boolean networkLoggable = true;
    public static boolean debugInfoLoggable = true;
    public static boolean pushServerLoggable = false;
    public static boolean webSocketLoggable = false;
    /**
     * This initial value is replaced in the static block by the stored setting.
     */
    public static boolean writeLogToSDCard = true;

    /**
     * Sized for the five channel numbers 0 to 4; SparseBooleanArray.get returns false for any
     * other channel.
     */
    public static SparseBooleanArray loggableFlags = new SparseBooleanArray(5);

    private final static int CHANNEL_BASE = 0; // 常用
    private final static int CHANNEL_NETWORK = 1; // 只看网络请求和响应
    private final static int CHANNEL_HARDWARE_INFO = 2; // 查看硬件信息日志
    private final static int CHANNEL_PUSHSERVER = 3; // 查看推送日志，可以参考日志进行测试
    private final static int CHANNEL_WEBSOCKET = 4; // 查看Websocket日志，可以参考日志进行测试

    static {
        // Keys are appended in ascending order, which is the order append handles most cheaply.
        loggableFlags.append(CHANNEL_BASE, loggable);
        loggableFlags.append(CHANNEL_NETWORK, networkLoggable);
        loggableFlags.append(CHANNEL_HARDWARE_INFO, debugInfoLoggable);
        loggableFlags.append(CHANNEL_PUSHSERVER, pushServerLoggable);
        loggableFlags.append(CHANNEL_WEBSOCKET, webSocketLoggable);
        // Loading this class reads UserSettingCache, so that cache must be ready before the first
        // ELog call.
        writeLogToSDCard = UserSettingCache.mmkv.decodeBool("open_log_collections");
    }

    public static boolean isLoggable() {
        return loggable;
    }

    public static void setLoggable(boolean loggable) {
        ELog.loggable = loggable;
        loggableFlags.put(CHANNEL_BASE, loggable);
    }

    public static boolean isNetworkLoggable() {
        return networkLoggable;
    }

    public static void setNetworkLoggable(boolean networkLoggable) {
        if (ELog.isLoggable()) {
            // Network debugging in VolleyTrigger is turned on only while the main switch is on;
            // with it off VolleyTrigger is forced off, yet the network flag still records the
            // requested value.
            VolleyTrigger.setDebuggable(networkLoggable);
        } else {
            VolleyTrigger.setDebuggable(false);
        }
        ELog.networkLoggable = networkLoggable;
        loggableFlags.put(CHANNEL_NETWORK, networkLoggable);
    }

    public static boolean isDebugInfoLoggable() {
        return debugInfoLoggable;
    }

    public static void setDebugInfoLoggable(boolean debugInfoLoggable) {
        ELog.debugInfoLoggable = debugInfoLoggable;
        loggableFlags.put(CHANNEL_HARDWARE_INFO, debugInfoLoggable);
    }

    public static boolean isPushServerLoggable() {
        return pushServerLoggable;
    }

    public static void setPushServerLoggable(boolean pushServerLoggable) {
        ELog.pushServerLoggable = pushServerLoggable;
        loggableFlags.put(CHANNEL_PUSHSERVER, pushServerLoggable);
    }

    public static boolean isWebSocketLoggable() {
        return webSocketLoggable;
    }

    public static void setWebSocketLoggable(boolean webSocketLoggable) {
        ELog.webSocketLoggable = webSocketLoggable;
        loggableFlags.put(CHANNEL_WEBSOCKET, webSocketLoggable);
    }

    public static boolean isWriteLogToSDCard() {
        return writeLogToSDCard;
    }

    public static void setWriteLogToSDCard(boolean writeLogToSDCard) {
        // Only this field changes; callers set VolleyTrigger's file setting separately.
        ELog.writeLogToSDCard = writeLogToSDCard;
    }

    public static void v(String tag, String msg) {
        v(CHANNEL_BASE, tag, msg);
    }
    public static void v(String tag, Context context, @StringRes int resId) {
        v(CHANNEL_BASE, tag, context, resId);
    }
    /**
     * The file write depends only on writeLogToSDCard, not on the channel flags; e.g. tag Net with
     * msg ok gives the text .Net: ok before the timestamp is added.
     */
    public static void v(int channel, String tag, String msg) {
        if (loggable && loggableFlags.get(channel)) {
            Utils.isNullString(msg);
        }
        writeLogToFile(writeLogToSDCard, "." + tag + ": " + msg);
    }
    /**
     * The resource form joins tag and string with no separator between them.
     */
    public static void v(int channel, String tag, Context context, @StringRes int resId) {
        if (loggable && loggableFlags.get(channel)) {
            context.getResources().getString(resId);
        }
        writeLogToFile(writeLogToSDCard, "" + tag + "" + context.getResources().getString(resId));
    }

    public static void d(String tag, String msg) {
        d(CHANNEL_BASE, tag, msg);
    }
    public static void d(String tag, Context context, @StringRes int resId) {
        d(CHANNEL_BASE, tag, context, resId);
    }
    public static void d(int channel, String tag, String msg) {
        if (loggable && loggableFlags.get(channel)) {
            Utils.isNullString(msg);
        }
        writeLogToFile(writeLogToSDCard, "." + tag + ": " + msg);
    }
    public static void d(int channel, String tag, Context context, @StringRes int resId) {
        if (loggable && loggableFlags.get(channel)) {
            context.getResources().getString(resId);
        }
        writeLogToFile(writeLogToSDCard, "" + tag + "" + context.getResources().getString(resId));
    }

    // Info, warning and error entries are always written to the log file.
    public static void i(String tag, String msg) {
        i(CHANNEL_BASE, tag, msg);
    }
    public static void i(String tag, Context context, @StringRes int resId) {
        i(CHANNEL_BASE, tag, context, resId);
    }
    public static void i(int channel, String tag, String msg) {
        if (loggable && loggableFlags.get(channel)) {
            Utils.isNullString(msg);
        }
        // Passes true, so storage permission in writeLogToFile is the only remaining gate.
        writeLogToFile(true, "." + tag + ": " + msg);
    }
    public static void i(int channel, String tag, Context context, @StringRes int resId) {
        if (loggable && loggableFlags.get(channel)) {
            context.getResources().getString(resId);
        }
        writeLogToFile(true, "" + tag + "" + context.getResources().getString(resId));
    }

    public static void w(String tag, String msg) {
        w(CHANNEL_BASE, tag, msg);
    }
    public static void w(String tag, Context context, @StringRes int resId) {
        w(CHANNEL_BASE, tag, context, resId);
    }
    public static void w(int channel, String tag, String msg) {
        if (loggable && loggableFlags.get(channel)) {
            Utils.isNullString(msg);
        }
        writeLogToFile(true, "." + tag + ": " + msg);
    }
    public static void w(int channel, String tag, Context context, @StringRes int resId) {
        if (loggable && loggableFlags.get(channel)) {
            context.getResources().getString(resId);
        }
        writeLogToFile(true, "" + tag + "" + context.getResources().getString(resId));
    }
    public static void e(String tag, String msg) {
        e(CHANNEL_BASE, tag, msg);
    }
    public static void e(String tag, Context context, @StringRes int resId) {
        e(CHANNEL_BASE, tag, context, resId);
    }
    public static void e(int channel, String tag, String msg) {
        if (loggable && loggableFlags.get(channel)) {
            Utils.isNullString(msg);
        }
        writeLogToFile(true, "." + tag + ": " + msg);
    }
    public static void e(int channel, String tag, Context context, @StringRes int resId) {
        if (loggable && loggableFlags.get(channel)) {
            context.getResources().getString(resId);
        }
        writeLogToFile(true, "" + tag + "" + context.getResources().getString(resId));
    }

    public static void e(String tag, String msg, Throwable tr) {
        e(CHANNEL_BASE, tag, msg, tr);
    }
    public static void e(int channel, String tag, String msg, Throwable tr) {
        if (loggable && loggableFlags.get(channel)) {
            Utils.isNullString(msg);
        }
        // The throwable's stack trace follows the message on a new line.
        writeLogToFile(true, "." + tag + ": " + msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void logToFile(String tag, String msg) {
        // No leading dot, unlike the level methods: tag Net and msg ok give Net: ok.
        writeLogToFile(writeLogToSDCard, tag + ": " + msg);
    }

    public static void logToFile(String tag, String msg, Throwable tr) {
        writeLogToFile(writeLogToSDCard, tag + ": " + msg + "\n" + Log.getStackTraceString(tr));
    }

    public static void writeLogToFile(boolean canWriteLogToSDcard, String text) {
        // Both the caller's flag and storage permission must hold, or the text is dropped.
        if (canWriteLogToSDcard && PermissionUtils.hasPermissionForStorage(ModuleApplication.getContext())) {
            try {
                // A new formatter on each call means no SimpleDateFormat instance is shared
                // between threads; the pattern ends in a space so timestamp and text stay apart.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss ", Locale.CHINA);
                Date date = new Date(System.currentTimeMillis());
                String outText = simpleDateFormat.format(date) + text;
                Controller controller = Controller.getInstance(ModuleApplication.getContext());
                controller.writeOutLog(outText);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
