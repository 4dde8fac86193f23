/*
 * Handles callbacks from the HMS push client. A new token is stored in the static TOKEN field; a
 * non-empty token is also saved through ZlPushManager with a "huawei:" prefix, and then
 * GtPushManager.stopService() is called. Notification-open and button-click events cancel the
 * shown notification by its id before the base receiver handles the event.
 */
package com.taltevo.android.push.huawei;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.push.getui.GtPushManager;
import com.taltevo.android.utils.Utils;
import com.huawei.hms.support.api.push.PushReceiver;

import java.io.UnsupportedEncodingException;

public class HuaweiPushRevicer extends PushReceiver {

    public static final String TAG = HuaweiPushRevicer.class.getSimpleName();

    public HuaweiPushRevicer() {

    }

    @Override
    public boolean onPushMsg(Context context, byte[] msg, Bundle bundle) {
        try {
            String content = new String(msg, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onToken(Context context, String token, Bundle extras) {
        // TOKEN is overwritten on every callback, even when the token is null or empty. The save
        // and stopService steps are skipped only when Utils.isNullString reports the token as
        // null.
        TOKEN = token;
        if (!Utils.isNullString(token)) {
            ZlPushManager.savePushIdentify("huawei:" + token);
            // 华为有token，就不需要个推啦
            GtPushManager.stopService();
        }
    }

    @Override
    public void onPushState(Context context, boolean pushState) {
    }

    @Override
    public void onEvent(Context context, Event event, Bundle extras) {
        ELog.e(TAG, "onEvent... extras:" + extras);
        if (Event.NOTIFICATION_OPENED.equals(event) || Event.NOTIFICATION_CLICK_BTN.equals(event)) {

            // 接受的通知  取消掉
            int notifyId = extras.getInt("pushNotifyId", 0);
            // getInt returns 0 when the extras carry no pushNotifyId, so nothing is cancelled in
            // that case.
            if (notifyId != 0) {
                NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                manager.cancel(notifyId);
            }
            String message = extras.getString("pushMsg");
        }
        // The base PushReceiver handler runs for every event, not only for the two notification
        // events, and it runs after any cancel.
        super.onEvent(context, event, extras);
    }

    /**
     * Holds the last token delivered to onToken. It is empty until the first callback and is
     * shared by all receiver instances.
     */
    public static String TOKEN = "";
}
