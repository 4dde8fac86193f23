/*
 * Starts the vendor push channels and decides which channel's identifier is stored. `init` starts
 * the Getui, Xiaomi, OPPO and Meizu clients, and `initHuaweiPush` fetches a Huawei token on the
 * app thread pool. Each channel reports its identifier as a "provider:id" string through
 * `savePushIdentify`. That method refuses to overwrite an identifier from huawei, xiaomi, oppo or
 * meizu, so the first such identifier sticks. A Getui identifier can still be replaced by a vendor
 * one. Every accepted save starts `GetUserInfoService`.
 */
package com.taltevo.android.push;

import android.app.Activity;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.core.threadpool.Future;
import com.taltevo.android.core.threadpool.FutureListener;
import com.taltevo.android.core.threadpool.ThreadPool;
import com.taltevo.android.push.flyme.FlymePushManager;
import com.taltevo.android.push.getui.GtPushManager;
import com.taltevo.android.push.hmspush.HmsPushUtils;
import com.taltevo.android.push.mipush.MIPushUtils;
import com.taltevo.android.push.oppo.OPushManager;
import com.taltevo.android.sdk.hmspush.HmsPushHelper;
import com.taltevo.android.services.GetUserInfoService;
import com.taltevo.android.utils.Utils;

import java.util.List;

public class ZlPushManager {

    /**
     * 初始化厂商推送
     */
    public static void init() {
        GtPushManager.init();
        MIPushUtils.init();
        OPushManager.init();
        FlymePushManager.init();
    }

    public static void initHuaweiPush(final Activity activity) {
        // When `HmsPushUtils` reports Huawei push as off, no token is requested and nothing is
        // stored.
        if (!HmsPushUtils.isPushEnable()) {
            return;
        }

        // The token lookup runs as a pool job, and the listener receives its result once the job
        // finishes.
        TaltevoApp.getThreadPool().submit(new ThreadPool.Job<String>() {
            @Override
            public String run(ThreadPool.JobContext jc) {
                return HmsPushHelper.getToken(activity);
            }
        }, new FutureListener<String>() {
            @Override
            public void onFutureDone(Future<String> future) {
                String token = future.get();
                // A token rejected by `Utils.isNullString` leaves both the stored identifier and
                // the Getui state unchanged.
                if (!Utils.isNullString(token)) {
                    // The "huawei" prefix is one of the four provider names that
                    // `isSystemPushEnable` accepts. Once it is saved, later saves are refused.
                    ZlPushManager.savePushIdentify("huawei:"+token);

                    // turn off getui push
                    GtPushManager.stopService();
                }
            }
        }, true);
    }

    /**
     * 检查是否支持厂商推送
     */
    public static boolean isSystemPushEnable() {
        // Any exception counts as "no vendor push" and gives false. One case is the
        // `NullPointerException` from `contains` when no identifier is stored.
        try {
            String pushIdentify = PushPreferences.getPushIdentify();
            if (pushIdentify.contains(":")) {
                // "oppo:abc" splits into ["oppo", "abc"] and gives true. "oppo:" splits into just
                // ["oppo"], because `split` drops trailing empty strings, so `res[1]` throws and
                // the result is false.
                String[] res = pushIdentify.split(":");
                if ((res[0].equals("huawei") || res[0].equals("xiaomi") || res[0].equals("oppo") || res[0].equals("meizu"))
                        && !Utils.isNullString(res[1])) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
    /**
     * 保存厂商推送ID
     * @param pushId
     */
    public static synchronized boolean savePushIdentify(String pushId) {
        // A stored vendor identifier blocks every later save, including other vendors and Getui.
        // The false result lets callers such as the Getui client-id callback shut Getui down.
        if (isSystemPushEnable()) {
            return false;
        }
        PushPreferences.savePushIdentify(pushId);

        GetUserInfoService.startService(ModuleApplication.getContext());
        return true;
    }

    public static void setAliases(List<String> aliases) {
        String pushIdentify = PushPreferences.getPushIdentify();
        if (pushIdentify.contains(":")) {
            String[] split = pushIdentify.split(":");
            if (split.length > 0) {
                String provider = split[0];
            }
        }
    }
}
