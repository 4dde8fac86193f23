/*
 * Handles Getui SDK callbacks. When a client id arrives, it tries to store "getui:" plus the id
 * and turns Getui off if `ZlPushManager` refuses the save. When a transparent message arrives, its
 * payload is parsed as a JSON `DeviceMessage` and shown through
 * `PushNotification.sendNotificationV2`. The other callbacks do nothing.
 */
package com.taltevo.android.push.getui;

import android.content.Context;

import com.taltevo.android.push.PushNotification;
import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.DeviceMessage;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

public class ZlGTIntentService extends GTIntentService {

    public static final String TAG = "ZlGTIntentService";

    @Override
    public void onReceiveServicePid(Context context, int pid) {

    }

    @Override
    public void onReceiveClientId(Context context, String cid) {
        // 获取ClientID(CID)
        boolean ok = ZlPushManager.savePushIdentify("getui:"+cid);
        // False means a vendor identifier is already stored, so Getui is no longer needed and is
        // switched off.
        if (!ok) {
            GtPushManager.stopService();
        }
    }

    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        if (msg == null) {
            return;
        }

        String strMessage = new String(msg.getPayload());
        // The payload bytes are decoded with the platform default charset.
        String longPollingResponse = new String(msg.getPayload());
        // An empty payload produces no notification.
        if(Utils.isNullString(longPollingResponse)){
            return;
        }
        try {
            DeviceMessage deviceMessage = GsonHelper.fromJson(longPollingResponse,DeviceMessage.class);
            PushNotification pushNotification = PushNotification.getInstance(context);
            pushNotification.sendNotificationV2(deviceMessage);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
    }

    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {

    }

    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
    }
}
