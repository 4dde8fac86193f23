/*
 * Wraps the Heytap push client for OPPO push. init sets up the client and, on devices it supports,
 * reads oppo_appKey and oppo_appSecret from the manifest meta-data. It then registers with them,
 * passing the shared callBack so that OPushCallBack stores the register id. The other static
 * methods forward directly to HeytapPushManager with no checks of their own. getSDKVersion returns
 * a fixed string rather than asking the client.
 */
package com.taltevo.android.push.oppo;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.heytap.msp.push.HeytapPushManager;
import com.heytap.msp.push.callback.ICallBackResultService;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.utils.Utils;

import java.util.List;

public class OPushManager {

    /**
     * This is the listener installed on the push client during init. The client reports
     * onRegister(-2, null) to it when registering cannot be done.
     */
    public static ICallBackResultService callBack = new OPushCallBack();

    /**
     * 初始化OPPO推送
     */
    public static void init() {
        Context context = ModuleApplication.getContext();
        HeytapPushManager.init(context, false);

        if (HeytapPushManager.isSupportPush(context)) {
            // Both start as null, so a failed meta-data read, such as one with no meta-data
            // bundle, reaches the empty check below and returns without registering.
            String oppo_appKey = null;
            String oppo_appSecret = null;
            try {
                ApplicationInfo ai = ModuleApplication.getContext().getPackageManager().getApplicationInfo(ModuleApplication.getContext().getPackageName(), PackageManager.GET_META_DATA);
                Bundle bundle = ai.metaData;
                oppo_appKey = bundle.getString("oppo_appKey");
                oppo_appSecret = bundle.getString("oppo_appSecret");
            } catch (Exception e){
                e.printStackTrace();
            }

            // A missing key or secret returns silently; only the unsupported-device branch logs.
            if (Utils.isNullString(oppo_appKey) || Utils.isNullString(oppo_appSecret)) {
                return;
            }

            HeytapPushManager.register(ModuleApplication.getContext(), oppo_appKey, oppo_appSecret, callBack);
        } else {
            ELog.e("OPushManager", "oppo push unsupport!!!");
        }
    }

    /**
     * A constant that is never read from the client; getPushVersion is the method that queries the
     * client.
     */
    public static String getSDKVersion() {
        return "2.1.0";
    }

    public static void getPushState() {
        HeytapPushManager.getPushStatus();
    }

    public static void getRegister() {
        HeytapPushManager.getRegister();
    }

    public static void setAppKeySecret(String appKey, String secret) {
        HeytapPushManager.setAppKeySecret(appKey, secret);
    }

    public static void pausePush() {
        HeytapPushManager.pausePush();
    }

    public static void resumePush() {
        HeytapPushManager.resumePush();
    }

    /**
     * The weekdays and hour and minute values are passed through with no range check here.
     */
    public static void setPushTime(List<Integer> weekDays, int startHour, int startMin, int endHour, int endMin) {
        HeytapPushManager.setPushTime(weekDays, startHour, startMin, endHour, endMin);
    }

    public static void unRegister() {
        HeytapPushManager.unRegister();
    }

    public static String getPushVersion() {
        return HeytapPushManager.getPushVersionName();
    }

    public static void setPushCallback(ICallBackResultService pushCallback) {
        // Replaces the listener on the push client. A later init call sets it back to callBack.
        HeytapPushManager.setPushCallback(pushCallback);
    }
}
