/*
 * Wraps the Getui push SDK. `init` starts Getui only when the app holds the phone permission, and
 * attaches a logger in debuggable builds. `stopService` turns Getui push off; the vendor channels
 * call it once they obtain their own identifier.
 */
package com.taltevo.android.push.getui;

import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.tools.StaticUtils;
import com.taltevo.android.utils.PermissionUtils;
import com.igexin.sdk.IUserLoggerInterface;
import com.igexin.sdk.PushManager;

public class GtPushManager {

    /**
     * 初始化推送
     */
    public static void init() {
        // Without the phone permission, Getui is never initialized, so no client id reaches
        // `ZlGTIntentService` in that process.
        if (PermissionUtils.hasPermissionForPhone(ModuleApplication.getContext())) {
            // use for 个推
            PushManager.getInstance().initialize(ModuleApplication.getContext());

            if (StaticUtils.isDebuggable()) {
                PushManager.getInstance().setDebugLogger(ModuleApplication.getContext(), new IUserLoggerInterface() {
                    @Override
                    public void log(String logText) {
                        // Getui's debug output is forwarded to `ELog` as error-level lines under a
                        // fixed tag.
                        ELog.e("Getui PUSH_LOG", logText);
                    }
                });
            }
        }
    }

    /**
     * 关闭个推服务
     */
    public static void stopService() {
        // `turnOffPush` is called only while push is on, so repeated calls from several vendor
        // callbacks are harmless.
        if (com.igexin.sdk.PushManager.getInstance().isPushTurnedOn(ModuleApplication.getContext())) {
            com.igexin.sdk.PushManager.getInstance().turnOffPush(ModuleApplication.getContext());
        }
    }
}
