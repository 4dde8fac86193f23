/*
 * Posts a single system notification for an incoming device message and skips it when the
 * message's conversation is muted. sendNotificationV2 rebuilds a session identifier from the
 * "actionData" extra and checks the stored snapshot for that session. It then posts a notification
 * with id 2 whose tap opens MainActivity carrying the extras as JSON, and cancelNotification
 * removes that same id. filterMsg chooses which message of a batch to show. A lazily created
 * singleton holds the application context.
 */
package com.taltevo.android.push;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.taltevo.android.R;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.vendor.main.MainActivity;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.DeviceMessage;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.common.OpenMsgSessionActionData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PushNotification {
    public static PushNotification instance;
    public Context context;
    public PushNotification(Context context) {
        // The application context is stored so that the long-lived singleton does not keep an
        // activity alive.
        this.context = context.getApplicationContext();
    }

    /**
     * Synchronized so that concurrent first calls create only one instance. The context passed on
     * later calls is ignored.
     */
    public static synchronized PushNotification getInstance(Context context){
        if(instance == null){
            instance = new PushNotification(context);
        }
        return instance;
    }

    public void cancelNotification() {
        // Must match model.id set in sendNotificationV2.
        NotificationUtils.cancelNotification(context, 2);
    }

    /**
     * Scans from the end and returns the newest message that is non-null and has extras, or null
     * when none qualifies. For example, [a, b without extras, null] yields a.
     */
    public DeviceMessage filterMsg(List<DeviceMessage> list) {
        if (list == null || list.size() == 0) {
            return null;
        }
        // get last message
        for (int i = list.size() - 1; i >= 0; i--) {
            DeviceMessage msg = list.get(i);
            boolean ret = (msg == null || null == msg.getExtra());
            if (ret) {
                continue;
            }

            return msg;
        }

        return null;
    }

    @SuppressLint("UnspecifiedImmutableFlag")
    public void sendNotificationV2(DeviceMessage message) {
        if (message == null) {
            return;
        }

        //1 find messageSession
        MessageSession messageSession = null;
        // Any failure here, such as null extras or malformed actionData JSON, leaves
        // messageSession null. The notification is then sent without the mute check.
        try {
            OpenMsgSessionActionData openMsgSessionActionData = GsonHelper.fromJson(message.getExtra().get("actionData"), OpenMsgSessionActionData.class);
            if (null != openMsgSessionActionData) {
                List<MessageChannel> messageChannels = new ArrayList<>();
                // The destination channel is included only with a non-empty name and a positive
                // id.
                if(!Utils.isNullString(openMsgSessionActionData.getDstChannel()) && null != openMsgSessionActionData.getDstChannelId() && openMsgSessionActionData.getDstChannelId() > 0){
                    messageChannels.add(new MessageChannel(openMsgSessionActionData.getDstChannel(), String.valueOf(openMsgSessionActionData.getDstChannelId())));
                }

                // Without a usable source channel, the sender is added as a user channel. A null
                // sender uid becomes "0".
                if(!Utils.isNullString(openMsgSessionActionData.getSrcChannel()) && null != openMsgSessionActionData.getSrcChannelId() && openMsgSessionActionData.getSrcChannelId() > 0){
                    messageChannels.add(new MessageChannel(openMsgSessionActionData.getSrcChannel(), String.valueOf(openMsgSessionActionData.getSrcChannelId())));
                }else{
                    messageChannels.add(new MessageChannel(ChannelType.USER.getCode(), openMsgSessionActionData.getSenderUid() == null ? "0" : String.valueOf(openMsgSessionActionData.getSenderUid() )));
                }
                // The identifier combines the participant channels with the "sys-category-type"
                // extra. It is the key passed to ConversationUtils.getMessageSnapshots below.
                String sessionIdentifier = MessageSession.deriveSessionIdentifier(messageChannels, null, null, message.getExtra().get("sys-category-type"));
                messageSession = new MessageSession();
                messageSession.setSessionIdentifier(sessionIdentifier);
                messageSession.setParticipants(messageChannels);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //2 filter by messageSession
        if (null != messageSession) {
            String sessionId = messageSession.getSessionIdentifier();
            MessageSnapshot messageSnapshot = ConversationUtils.getMessageSnapshots(context, sessionId);
            //is mute
            if (null != messageSnapshot && messageSnapshot.isMute) {
                return;
            }
        }

        // A null extras map is replaced so that the senderName lookup below does not throw.
        Map<String, String> extras = message.getExtra();
        if (extras == null) {
            extras = new HashMap<>();
        }
        String senderName = extras.get("senderName");

        Map<String, String> metas = message.getExtra();

        String metaJson = GsonHelper.toJson(metas);

        Intent ji = new Intent(context, MainActivity.class);

        // CLEAR_TOP with SINGLE_TOP reuses an existing MainActivity instead of stacking a new one
        // on top of it.
        ji.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

        ji.putExtra("message_meta", metaJson);

        PendingIntent resultIntent = null;
        // FLAG_IMMUTABLE exists from API 23. CANCEL_CURRENT replaces any earlier pending intent
        // with request code 0, so a tap carries the latest message's extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            resultIntent = PendingIntent.getActivity(context, 0, ji,
                    PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            resultIntent = PendingIntent.getActivity(context, 0, ji, PendingIntent.FLAG_CANCEL_CURRENT);
        }

        NotificationUtils.Model model = new NotificationUtils.Model();
        // Using one fixed id means each new notification replaces the previous one instead of
        // adding another.
        model.id = 2;
        // With no title, the sender name (or a default string) becomes the title and the alert is
        // the content. With a title, the content is the alert prefixed by the sender name when one
        // is present.
        if (Utils.isNullString(message.getTitle())) {
            model.title = Utils.isNullString(senderName) ? context.getResources().getString(R.string.notice_title_new_msg_default) : senderName;
            model.content = message.getAlert();
        } else {
            model.title = message.getTitle();
            model.content = (Utils.isNullString(senderName) ? "" : senderName + "") + message.getAlert();
        }
        model.action = resultIntent;
        model.sendOut(context);

    }
}
