/*
 * Handles Meizu push SDK callbacks. Only two of them do anything. On a notification click, the
 * self-defined content string is parsed as a JSON `DeviceMessage`, then handed to `PushUtils` to
 * launch the app and route the message. On register status, a non-empty push id is offered to
 * `ZlPushManager` as "meizu:" plus the id, and Getui is turned off. The remaining callbacks pass
 * to the superclass or are empty.
 */
package com.taltevo.android.push.flyme;

import android.content.Context;
import android.content.Intent;

import com.taltevo.android.push.PushUtils;
import com.taltevo.android.push.ZlPushManager;
import com.taltevo.android.push.getui.GtPushManager;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.DeviceMessage;
import com.meizu.cloud.pushsdk.MzPushMessageReceiver;
import com.meizu.cloud.pushsdk.handler.MzPushMessage;
import com.meizu.cloud.pushsdk.platform.message.PushSwitchStatus;
import com.meizu.cloud.pushsdk.platform.message.RegisterStatus;
import com.meizu.cloud.pushsdk.platform.message.SubAliasStatus;
import com.meizu.cloud.pushsdk.platform.message.SubTagsStatus;
import com.meizu.cloud.pushsdk.platform.message.UnRegisterStatus;

public class FlymePushMessageReceiver extends MzPushMessageReceiver {
    @Override
    public void onMessage(Context context, Intent intent) {
        super.onMessage(context, intent);
    }

    // 接收服务器推送的自定义消息
    @Override
    public void onMessage(Context context, String s) {
        super.onMessage(context, s);
    }

    @Override
    public void onNotificationClicked(Context context, MzPushMessage mzPushMessage) {
        super.onNotificationClicked(context, mzPushMessage);

        // A null message is treated as empty content, so the click does nothing beyond the
        // superclass handling.
        String content = mzPushMessage == null? "" : mzPushMessage.getSelfDefineContentString();
        if(!Utils.isNullString(content)){
            try {
                DeviceMessage deviceMessage = GsonHelper.fromJson(content,DeviceMessage.class);
                PushUtils.launchAppAndOpenMessageRouter(context,deviceMessage);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onRegisterStatus(Context context, RegisterStatus registerStatus) {
        if (registerStatus != null) {
            // A status without a push id changes neither the stored identifier nor Getui.
            if (!Utils.isNullString(registerStatus.getPushId())) {
                ZlPushManager.savePushIdentify("meizu:"+registerStatus.getPushId());
                // Getui is stopped even when `savePushIdentify` refuses the id because another
                // vendor's identifier is already stored.
                GtPushManager.stopService();
            }
        }
    }

    @Override
    @Deprecated
    public void onRegister(Context context, String s) {
        // 调用PushManager.register(context)接口后,
        // 成功注册到平台后的回调
        // 获取应用在Push平台的PUSH ID

    }

    // 设置push开关状态，回调结果
    @Override
    public void onPushStatus(Context context, PushSwitchStatus pushSwitchStatus) {
        // 检查通知栏和透传消息开关状态回调
    }

    // 反注册的回调
    @Override
    @Deprecated
    public void onUnRegister(Context context, boolean b) {
        //  调用PushManager.unregister(context)接口后,
        // 成功注销后的回调

    }

    @Override
    public void onSubTagsStatus(Context context, SubTagsStatus subTagsStatus) {
        // 标签的回调
    }

    @Override
    public void onSubAliasStatus(Context context, SubAliasStatus subAliasStatus) {
        // 别名的回调
    }

    @Override
    public void onUnRegisterStatus(Context context, UnRegisterStatus unRegisterStatus) {
        // 调用PushManager.unregisterPush(context)接口后,
        // 成功注销所有服务后的回调

    }
}
