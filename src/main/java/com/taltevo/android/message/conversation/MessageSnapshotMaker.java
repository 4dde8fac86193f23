package com.taltevo.android.message.conversation;

import android.content.Context;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.BodyType;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.ConversationMessageBuilder;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotBuilder;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.customsp.rest.link.RichLinkDTO;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.rest.common.TrueOrFalseFlag;

/**
 * Builds the session list row of a session from its newest message, its unread count and the
 * assist info (name, avatar, mute settings, message type) kept for its peer.
 */
public class MessageSnapshotMaker {
    /**
     * make() sets this type only on snapshots it creates; stored ones keep their own.
     */
    public static final int TYPE_SESSION = 1;

    private final Context context;
    private final MessageSession session;

    public MessageSnapshotMaker(Context context, MessageSession session) {
        this.context = context;
        this.session = session;
    }

    /**
     * The text a message shows in the session list.
     */
    public static String getContent(Context context, ConversationMessage message) {
        // fromCode gives null for a missing or unknown code, so such messages fall through to the
        // raw body text.
        BodyType type = BodyType.fromCode(message.bodyType);
        if (type == BodyType.IMAGE) {
            return context.getString(R.string.conversation_snapshot_type_picture);
        }
        if (type == BodyType.LINK) {
            // A link body is a RichLinkDTO in JSON. Its title is shown, or an empty string when
            // parsing yields null.
            RichLinkDTO link = GsonHelper.fromJson(message.msgBody, RichLinkDTO.class);
            return link == null ? "" : link.getTitle();
        }
        return message.msgBody == null ? "" : message.msgBody;
    }

    /**
     * Reuses the stored snapshot of the session when one exists, refreshes it from the message
     * table, assist info and draft, stores it back and returns it.
     */
    public MessageSnapshot make() {
        String identifier = session.getSessionIdentifier();
        MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(context, identifier);
        if (snapshot == null) {
            snapshot = new MessageSnapshot();
            snapshot.type = TYPE_SESSION;
            snapshot.key = identifier;
        }

        // The "_id DESC LIMIT 1" order clause takes only the newest row. When the session has no
        // messages, content and time keep their stored values.
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, ConversationMessageBuilder.PROJECTION,
                "session_identifier=?", new String[]{identifier}, "_id DESC LIMIT 1");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                ConversationMessage last = ConversationMessageBuilder.build(cursor);
                snapshot.content = getContent(context, last);
                snapshot.time = last.createTime;
            }
            cursor.close();
        }
        // Reset first, so a null cursor leaves zero rather than the stored count.
        snapshot.unreadCount = 0;
        cursor = context.getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, new String[]{"_id"},
                "session_identifier=? AND is_read=0", new String[]{identifier}, null);
        if (cursor != null) {
            snapshot.unreadCount = cursor.getCount();
            cursor.close();
        }

        MessageChannel peer = session.getSessionPeerMember(UserInfoCache.getUid());
        if (peer != null) {
            String token = peer.getChannelToken();
            // Assist info keys are scoped by peer kind. For example, a group peer with token 42 is
            // looked up as group/name/42 and a user peer as user/name/42.
            String prefix = ChannelType.GROUP.getCode().equals(peer.getChannelType()) ? "group/" : "user/";
            // A token that is not a number leaves peerChannelToken at its previous value, or 0 on
            // a new snapshot.
            try {
                snapshot.peerChannelToken = Long.parseLong(token);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            AssistInfoProvider provider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
            String name = provider.getMostAppropriateInfo(identifier, prefix + "name/" + token);
            // A missing name or avatar keeps the previous title or icon.
            if (name != null) {
                snapshot.title = name;
            }
            String avatar = provider.getMostAppropriateInfo(identifier, prefix + "avatar/" + token);
            if (avatar != null) {
                snapshot.icon = avatar;
            }
            String mute = provider.getInfoValue(identifier, prefix + "message/mute/" + token);
            // Muted only when the stored text equals the TRUE flag's code. A missing value
            // unmutes.
            snapshot.isMute = String.valueOf(TrueOrFalseFlag.TRUE.getCode()).equals(mute);
            snapshot.mutePartitions = MessageSnapshotBuilder.parseMutePartitions(provider.getInfoValue(identifier, prefix + "message/mute/partitions/" + token));
            String messageType = provider.getInfoValue(identifier, prefix + "message/type/" + token);
            try {
                // A null value clears messageType. A value that is not a byte keeps the previous
                // one.
                snapshot.messageType = messageType == null ? null : Byte.valueOf(messageType);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        try {
            // A category id that is not a number keeps the previous categoryId.
            if (session.getCategoryId() != null) {
                snapshot.categoryId = Long.parseLong(session.getCategoryId());
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        snapshot.hotLineConversationId = session.getHotlineConversationId();
        snapshot.hotLineIsServer = session.isHotLineServer();

        ConversationDraft draft = ConversationEditCache.getEditTextCache(context, identifier);
        snapshot.editCache = draft == null ? null : draft.getText();
        // With no draft, both the text and its time are cleared.
        snapshot.editCacheTime = draft == null ? 0 : draft.getTime();

        ConversationUtils.updateSnapshots(context, snapshot);
        return snapshot;
    }

    /**
     * The alert for the newest message of the session: notification id 1, opening the conversation.
     */
    public NotificationUtils.Model getNotification() {
        // Reads only the stored snapshot, so make() must have stored one for this session first.
        // Otherwise this returns null.
        MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(context, session.getSessionIdentifier());
        if (snapshot == null) {
            return null;
        }
        ConversationConfig config = new ConversationConfig();
        config.messageSession = session;
        config.title = snapshot.title;
        config.back2main = true;
        Intent intent = new Intent();
        intent.setClassName(context, "com.taltevo.android.message.conversation.ui.ConversationActivity");
        intent.putExtra("key_config", ConversationConfig.toJson(config));
        // An activity started from a notification outside any task needs a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        NotificationUtils.Model model = new NotificationUtils.Model();
        model.id = 1;
        model.title = snapshot.title;
        model.content = snapshot.content;
        // The request code equals the notification id, and FLAG_UPDATE_CURRENT replaces the
        // extras. A later alert therefore takes over the target of the earlier one.
        model.action = PendingIntent.getActivity(context, model.id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        return model;
    }
}
