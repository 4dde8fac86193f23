/*
 * Receives Xiaomi push callbacks. Arrival and command results are only logged, and pass-through
 * messages are ignored. A clicked notification's JSON content becomes a DeviceMessage for
 * PushUtils to launch the app and route. A successful register result is saved through
 * ZlPushManager with a "xiaomi:" prefix, and GtPushManager's service is then stopped.
 */
package com.taltevo.android.push.mipush;

import android.content.Context;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.push.PushUtils;
import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.push.getui.GtPushManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.DeviceMessage;
import com.xiaomi.mipush.sdk.MiPushCommandMessage;
import com.xiaomi.mipush.sdk.MiPushMessage;
import com.xiaomi.mipush.sdk.PushMessageReceiver;

import java.util.List;

/**
 * 接收小米推送的通知消息及注册结果
 */

public class MiPushMessageReceiver extends PushMessageReceiver {

    public String logTag = "MiPushMessageReceiver";
    /**
     * Set only by a successful register command; on any other result it keeps its previous value.
     */
    public String regId;
    /**
     * Static copy overwritten on every register result with this instance's regId, which is null
     * if this instance never saw a successful register.
     */
    public static String REGID = "";

    @Override
    public void onReceivePassThroughMessage(Context context, MiPushMessage message) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, MiPushMessage message) {
        /**
         * 通知栏通知的callback
         */
        ELog.e(logTag, "onNotificationMessageArrived -> message:" + GsonHelper.toJson(message));
    }

    @Override
    public void onNotificationMessageClicked(Context context, MiPushMessage message) {
        /**
         * 通知栏通知打开的callback
         */
        ELog.e(logTag, "onNotificationMessageClicked -> message:" + GsonHelper.toJson(message));

        String jsonContent = message.getContent();
        // Null content is skipped; non-null content is parsed as DeviceMessage JSON.
        if (jsonContent != null) {
            DeviceMessage deviceMessage = GsonHelper.fromJson(jsonContent, DeviceMessage.class);
            PushUtils.launchAppAndOpenMessageRouter(context, deviceMessage);
        }
    }

    @Override
    public void onCommandResult(Context context, MiPushCommandMessage message) {
        ELog.e(logTag, "onCommandResult -> message:" + message);
    }

    @Override
    public void onReceiveRegisterResult(Context context, MiPushCommandMessage message) {
        String command = message.getCommand();
        List<String> arguments = message.getCommandArguments();
        // The first command argument, or null when the arguments are missing or empty; for a
        // register command it carries the id.
        String cmdArg1 = ((arguments != null && arguments.size() > 0) ? arguments.get(0) : null);
        if ("register".equals(command)) {
            // Only result code 0 stores the id; any other code leaves regId unchanged.
            if (message.getResultCode() == 0) {
                regId = cmdArg1;
            }
        }

        REGID = regId;
        ELog.e(logTag, "onReceiveRegisterResult -> message:" + message);
        ELog.e(logTag, "onReceiveRegisterResult -> mRegId:" + regId);
        // A null or empty regId saves nothing and leaves GtPushManager's service running.
        if (!Utils.isNullString(regId)) {
            ZlPushManager.savePushIdentify("xiaomi:" + regId);
            GtPushManager.stopService();
        }
    }

}
