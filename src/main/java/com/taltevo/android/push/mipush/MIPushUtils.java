/*
 * Gates and starts Xiaomi push registration. isEnable needs both the app id and app key string
 * resources to be non-empty and the device to be MIUI. init checks that first, then registers with
 * MiPushClient only from the app's main process. clearMiPushNotification forwards straight to the
 * push client.
 */
package com.taltevo.android.push.mipush;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;

import com.taltevo.android.R;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.utils.OSUtils;
import com.taltevo.android.utils.Utils;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.List;

public class MIPushUtils {

    public static boolean isEnable() {
        Resources resources = ModuleApplication.getContext().getResources();
        String appId = resources.getString(R.string.mipush_appid);
        String appKey = resources.getString(R.string.mipush_appkey);

        if (!Utils.isNullString(appId) && !Utils.isNullString(appKey)) {
            if (OSUtils.isMIUI()) {
                return true;
            }
        }
        return false;
    }

    public static void init() {
        if (!isEnable()) {
            return;
        }

        ActivityManager am = (ActivityManager) ModuleApplication.getContext().getSystemService(Context.ACTIVITY_SERVICE);
        // If the ActivityManager or its process list is unavailable, isMainProcess stays false and
        // nothing is registered.
        List<ActivityManager.RunningAppProcessInfo> processInfos = null;
        if (null != am) {
            processInfos = am.getRunningAppProcesses();
        }
        boolean isMainProcess = false;
        if (null != processInfos) {
            String pkg = ModuleApplication.getContext().getPackageName();
            int pid = android.os.Process.myPid();
            for (ActivityManager.RunningAppProcessInfo pi : processInfos) {
                // Both the pid and a process name equal to the package name must match, so a
                // secondary process with a differently named process skips registration.
                if (pi.pid == pid && pkg.equals(pi.processName)) {
                    isMainProcess = true;
                    break;
                }
            }
        }
        if (isMainProcess) {
            Resources resources = ModuleApplication.getContext().getResources();
            // Read again rather than passed from isEnable, which has already checked that both are
            // non-empty.
            String appId = resources.getString(R.string.mipush_appid);
            String appKey = resources.getString(R.string.mipush_appkey);

            MiPushClient.registerPush(ModuleApplication.getContext(), appId, appKey);
        }
    }

    public static void clearMiPushNotification(){
        MiPushClient.clearNotification(ModuleApplication.getContext());
    }
}
