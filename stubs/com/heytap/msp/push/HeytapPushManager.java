// Stand-in for the HeyTap (OPPO) push SDK (com.heytap.msp.push): no HeyTap push service is present here, so push is unsupported.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

import java.util.List;

public class HeytapPushManager {
    /** The result code for a call made without a usable push service. */
    private static final int NOT_SUPPORTED = -2;
    private static ICallBackResultService callback;

    public static void init(Context context, boolean needLog) {
    }

    public static boolean isSupportPush(Context context) {
        // Always false here, and every callback reports NOT_SUPPORTED, where the SDK would report
        // a push service result.
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        HeytapPushManager.callback = callback;
        if (callback != null) {
            callback.onRegister(NOT_SUPPORTED, null);
        }
    }

    public static void setPushCallback(ICallBackResultService callback) {
        HeytapPushManager.callback = callback;
    }

    public static void setAppKeySecret(String appKey, String appSecret) {
    }

    public static void getRegister() {
        if (callback != null) {
            callback.onRegister(NOT_SUPPORTED, null);
        }
    }

    public static void unRegister() {
        if (callback != null) {
            callback.onUnRegister(NOT_SUPPORTED);
        }
    }

    public static void getPushStatus() {
        if (callback != null) {
            callback.onGetPushStatus(NOT_SUPPORTED, 0);
        }
    }

    public static void pausePush() {
    }

    public static void resumePush() {
    }

    public static void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin) {
        if (callback != null) {
            callback.onSetPushTime(NOT_SUPPORTED, "please call the register first!");
        }
    }

    public static String getPushVersionName() {
        return "";
    }
}
