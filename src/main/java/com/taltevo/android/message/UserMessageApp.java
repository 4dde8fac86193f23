/*
 * Receives remote messages, drops those the MessageBlocker rejects, stores the rest in the
 * CacheProvider conversation-message table and rebuilds each affected session's snapshot. After
 * storing a batch, onMessage queues user and group info refreshes per session identifier and runs
 * them through an AssistInfoLoader, whose listener rebuilds the snapshot again when info changes.
 * calculateNotification then reads the newest stored row and alerts by notification, vibration or
 * sound unless a check suppresses it. The active session and the last notified id, time and
 * session are shared state that later calls read to skip alerts or cancel notification id 1.
 */
package com.taltevo.android.message;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.text.TextUtils;

import com.taltevo.android.R;
import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.app.mmkv.UserSettingCache;
import com.taltevo.android.cache.ConversationEditCache;
import com.taltevo.android.cache.SessionIdentifierCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.AssistInfoLoader;
import com.taltevo.android.message.conversation.AssistInfoProvider;
import com.taltevo.android.message.conversation.ConversationUtils;
import com.taltevo.android.message.conversation.MessageSessionManager;
import com.taltevo.android.message.conversation.MessageSnapshotMaker;
import com.taltevo.android.message.conversation.SessionIdentifier;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.ConversationMessageBuilder;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.MessageSnapshotBuilder;
import com.taltevo.android.sdk.message.core.IAppMessageListener;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.message.core.client.MessageSessionType;
import com.taltevo.android.tools.NotificationUtils;
import com.taltevo.android.utils.Utils;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageBodyType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.message.rest.notification.MutePartitionDTO;
import com.taltevo.rest.common.EntityType;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

public class UserMessageApp implements IAppMessageListener {

    /**
     * Resolves sessions for incoming messages and is bound to the user id cached at construction.
     */
    public MessageSessionManager sessionManager;
    /**
     * Session the user is viewing, or null. Its incoming messages are stored as read and never
     * raise an alert.
     */
    public MessageSession activeMessageSession;
    public AssistInfoProvider assistInfoProvider;
    /**
     * judge returning true makes onMessage skip that message entirely.
     */
    public MessageBlocker messageBlocker;
    public Context context;
    /**
     * The _id of the newest row that last passed the early checks in calculateNotification. A
     * newest row with the same id is not alerted twice. Starts at 0.
     */
    public int lastMessageId;
    /**
     * Milliseconds of the last completed calculateNotification. Calls within 2000 ms of it return
     * early. Starts at 0, so the first call passes.
     */
    public long lastNotifyTime;
    /**
     * Session of the last completed calculateNotification. Opening, clearing or deleting that
     * session cancels notification id 1.
     */
    public String lastSessionIdentifier;
    /**
     * True makes calculateNotification post a notification model. False makes it only vibrate or
     * play the sound, as the user settings allow.
     */
    public boolean notificationEnabled;

    public Vibrator vibrator;
    /**
     * Prepared once in the constructor with the bundled raw sound and reused for every sound
     * alert.
     */
    public MediaPlayer mediaPlayer;

    public UserMessageApp(Context context) {
        this.context = context;
        sessionManager = new MessageSessionManager(context);
        sessionManager.setUid(UserInfoCache.getUid());
        assistInfoProvider = new AssistInfoProvider(context);
        messageBlocker = new MessageBlocker(context, sessionManager);
        notificationEnabled = true;
        vibrator = (Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);

        mediaPlayer = new MediaPlayer();
        // Plays on the notification stream, so the notification volume applies.
        mediaPlayer.setAudioStreamType(AudioManager.STREAM_NOTIFICATION);
        try {
            // Builds an android.resource URI from the package name and the raw resource id.
            mediaPlayer.setDataSource(context, Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.zl_notification));
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                public void onCompletion(MediaPlayer argMp) {
                    // Rewinds after each playback so the next start() plays from the beginning.
                    argMp.seekTo(0);
                }
            });
            // Prepares synchronously. If setting the source or preparing throws IOException, it is
            // only printed and construction continues.
            mediaPlayer.prepare();
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * One request to refresh a sender's info, optionally within a group. Instances go into
     * HashSets, so duplicates within one batch collapse through equals and hashCode.
     */
    public class UserInfoRefreshRequest {
        public Long userId;
        public Long groupId;

        public UserInfoRefreshRequest(Long userId, Long groupId) {
            this.userId = userId;
            this.groupId = groupId;
        }

        /**
         * Only the user id is required; the group id may be null.
         */
        public boolean isValid() {
            return userId != null;
        }

        /**
         * Compares both fields null-safely, so two null values count as equal.
         */
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            return (userId == null && ((UserInfoRefreshRequest) obj).userId == null || userId != null && userId.equals(((UserInfoRefreshRequest) obj).userId)) && (groupId == null && ((UserInfoRefreshRequest) obj).groupId == null || groupId != null && groupId.equals(((UserInfoRefreshRequest) obj).groupId));
        }

        /**
         * Returns 0 when there is no group. Otherwise it returns the hash of "userId,groupId"; for
         * example, user 5 in group 9 hashes "5,9".
         */
        public int getKey() {
            if (groupId == null) {
                return 0;
            }

            return (userId + "," + groupId).hashCode();
        }

        public int hashCode() {
            // Concatenates both values, so equal requests share a hash; for example, user 5 with
            // no group hashes "5null".
            return ("" + userId + groupId).hashCode();
        }
    }

    /**
     * One request to refresh a group's info, keyed by group id, so a batch refreshes each group
     * once per session.
     */
    public class GroupInfoRefreshRequest {
        public Long groupId;

        public GroupInfoRefreshRequest(Long groupId) {
            this.groupId = groupId;
        }

        public boolean isValid() {
            return groupId != null;
        }

        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }

            return groupId == null && ((GroupInfoRefreshRequest)obj).groupId == null || groupId != null && groupId.equals(((GroupInfoRefreshRequest) obj).groupId);
        }

        public int hashCode() {
            // Uses the group id's hash when it is set, and the identity hash otherwise.
            return groupId == null ? super.hashCode() : groupId.hashCode();
        }
    }

    /**
     * Rebuilds nothing itself; it starts one info refresh whose listener rebuilds the session
     * snapshot on change. Group peers refresh the group entity by channel token. Other peers
     * refresh the message category when the category id parses and there is no hotline
     * conversation id, and the user entity by channel token otherwise. For example, a "group"
     * channel with token "42" calls refreshMessageSessionInfo(42, GROUP code).
     */
    public final void refreshAssistInfo(final MessageSession session, final MessageSnapshot snapshot) {
        if (snapshot == null || session == null) {
            return;
        }

        String sessionIdentifier = session.getSessionIdentifier();
        // Peer channel as seen from the current user. No channel, or no channel type, means
        // nothing is refreshed.
        MessageChannel channel = session.getSessionPeerMember(UserInfoCache.getUid());

        if (channel == null || Utils.isNullString(channel.getChannelType())) {
            return;
        }

        AssistInfoLoader loader = new AssistInfoLoader(context, sessionIdentifier);
        loader.setListener(new AssistInfoLoader.OnAssistInfoListener() {
            @Override
            public void onChanged() {
                ConversationUtils.makeMessageSnapshot(context, session);
            }
        });

        if (channel.getChannelType().equals(ChannelType.GROUP.getCode())) {
            loader.refreshMessageSessionInfo(Long.valueOf(channel.getChannelToken()), EntityType.GROUP.getCode());
        } else {

            Long categoryId = null;
            try {
                // A null or non-numeric category id throws here. It is printed and categoryId
                // stays null, so the user branch below is taken.
                categoryId = Long.parseLong(session.getCategoryId());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Hotline conversations take the user branch even when they have a category.
            if (categoryId != null && Utils.isNullString(session.getHotlineConversationId())) {
                loader.refreshMessageSessionInfo(categoryId, EntityType.MESSAGE_CATEGORY.getCode());
            } else {
                loader.refreshMessageSessionInfo(Long.valueOf(channel.getChannelToken()), EntityType.USER.getCode());
            }
        }
    }

    public MessageSessionManager getMessageSessionManager() {
        return sessionManager;
    }

    @Override
    public void onHandleRealTimeMessage(MessageDTO message) {
        // Only runs the blocker's judge on the message. Its verdict is not used, and nothing is
        // stored or notified here.
        if (message != null && messageBlocker != null) {
            messageBlocker.judge(message);
        }
    }

    /**
     * Checks run in order and each returns early: a 2-second throttle, no stored row, row already
     * read or already alerted, own message, active session, no snapshot. After the mute check, the
     * last-notify state is updated whether or not an alert fired.
     */
    public void calculateNotification() {
        // Uses the absolute difference, so a clock set backwards also counts as inside the window.
        // For example, last 10000 and now 11500 gives 1500 ≤ 2000, so it returns without updating
        // any state.
        if (Math.abs(System.currentTimeMillis() - lastNotifyTime) <= 2000) {
            return;
        }

        ConversationMessage lastMessage = null;
        // Appends LIMIT 1 to the sort order, so only the row with the highest _id is read.
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, ConversationMessageBuilder.PROJECTION, null, null, "_id DESC LIMIT 1");
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                lastMessage = ConversationMessageBuilder.build(cursor);
            }
            cursor.close();
        }

        if (lastMessage == null) {
            return;
        }

        if (lastMessage.isRead || lastMessageId == lastMessage._id) {
            return;
        }

        // The user's own messages never alert.
        if (lastMessage.sender == UserInfoCache.getUid()) {
            return;
        }

        if (activeMessageSession != null && lastMessage.sessionIdentifier.equals(activeMessageSession.getSessionIdentifier())) {
            return;
        }

        final MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(context, lastMessage.sessionIdentifier);
        if (snapshot == null) {
            return;
        }

        // Looks up the session through the application's shared UserMessageApp instance.
        MessageSession messageSession = TaltevoApp.getUserMessageApp().getMessageSession(lastMessage.sessionIdentifier);
        MessageSnapshotMaker snapshotMaker = new MessageSnapshotMaker(context, messageSession);
        String value = "";

        // The mute-partition key depends on session type: group sessions read
        // "group/message/mute/partitions/<peer token>", all others read "user/...".
        if(messageSession.getSessionType() == MessageSessionType.GROUP_SESSION){
            value = assistInfoProvider.getInfoValue(lastMessage.sessionIdentifier, "group/message/mute/partitions/" + snapshot.peerChannelToken);
        }else{
            value = assistInfoProvider.getInfoValue(lastMessage.sessionIdentifier, "user/message/mute/partitions/" + snapshot.peerChannelToken);
        }

        // Stays an empty list when no value is cached or the JSON fails to parse.
        List<MutePartitionDTO> datas = new ArrayList<MutePartitionDTO>();
        try{
            if(!Utils.isNullString(value)){
                datas = GsonHelper.fromJson(value, new TypeToken<List<MutePartitionDTO>>(){}.getType());
            }

        }catch (Exception e){
            e.printStackTrace();
        }

        // Alerts unless the snapshot is muted and the current time falls in a mute partition. For
        // example, isMute false always alerts; isMute true alerts only outside every partition.
        if (!snapshot.isMute || !ConversationUtils.isTimeInMutePartitions(datas, System.currentTimeMillis())) {

            if (notificationEnabled) {
                NotificationUtils.Model notificationModel = snapshotMaker .getNotification();
                // A null model means nothing is shown for this message.
                if (notificationModel != null) {
                    notificationModel.sendOut(context);
                }
            } else {

                if (UserSettingCache.getNotificationVibrationStatus()) {
                    // Vibrates for 200 ms.
                    vibrator.vibrate(200);
                }

                if (UserSettingCache.getNotificationVoiceStatus()) {
                    mediaPlayer.start();
                }
            }
        }

        // Reached even when muted, so the same newest row is not reconsidered and the 2-second
        // window restarts.
        lastMessageId = lastMessage._id;
        lastNotifyTime = System.currentTimeMillis();
        lastSessionIdentifier = lastMessage.sessionIdentifier;
    }

    @Override
    public void onMessage(List<MessageDTO> messageList) {
        if (messageList == null || messageList.size() == 0) {
            return;
        }

        ArrayList<MessageSession> sessions = new ArrayList<>();
        HashMap<String, HashSet<GroupInfoRefreshRequest>> groupInfoRequests = new HashMap<>();
        HashMap<String, HashSet<UserInfoRefreshRequest>> multiUserInfoRequests = new HashMap<>();
        int size = messageList.size();
        ContentValues[] messages = new ContentValues[size];
        for (int i = 0; i < size; i++) {
            MessageDTO dto = messageList.get(i);

            if (null == dto){
                continue;
            }
            if (messageBlocker.judge(dto)) {
                continue;
            }

            MessageSession session = sessionManager.getSessionFromRemoteMessage(dto);
            // Records the session's identifier and hotline fields in SessionIdentifierCache while
            // holding this object's lock.
            synchronized (this) {
                SessionIdentifier identifier = new SessionIdentifier();
                identifier.setIdentifier(session.getSessionIdentifier());
                identifier.setHotLineServer(session.isHotLineServer());
                identifier.setHotLineConversationId(session.getHotlineConversationId());
                SessionIdentifierCache.update(context, identifier);
            }
            ConversationMessage convertMsg = ConversationUtils.convertMsg(session, dto);
            if (activeMessageSession != null && session.getSessionIdentifier().equals(activeMessageSession.getSessionIdentifier())) {
                //如果是会话界面 那么消息默认为已读
                convertMsg.isRead = true;
            }

            MessageBodyType messageBodyType = MessageBodyType.fromCode(dto.getBodyType());
            boolean isHotLineServer = false;
            Map<String, String> extraValue = dto.getMeta();
            if (extraValue != null){
                String hotLineConversationId = extraValue.get("hotline_conversation_id");
                String categoryType = extraValue.get("sys-category-type");
                // Marks a hotline server message when meta has a non-empty
                // hotline_conversation_id, sys-category-type equals "6" and the body type is
                // NOTIFY. Such messages are stored as read.
                if (!TextUtils.isEmpty(hotLineConversationId) && String.valueOf(6).equals(categoryType) && MessageBodyType.NOTIFY.equals(messageBodyType)){
                    isHotLineServer = true;
                }
            }
            // 服务段会话 默认为已读
            if (isHotLineServer){
                convertMsg.isRead = true;
            }
            // Keeps one entry per session, so each snapshot is rebuilt once per batch.
            if (!sessions.contains(session)){
                sessions.add(session);
            }

            convertMsg.isRemote = true;
            messages[i] = ConversationMessageBuilder.toContentValues(convertMsg);

            String key = session.getSessionIdentifier();
            // The user-request set is created per session identifier even before a request exists.
            // That lets the emptiness check below apply across all messages of the session.
            for (MessageChannel channel : dto.getChannels()) {
                HashSet<UserInfoRefreshRequest> userInfoRequester = multiUserInfoRequests.get(key);
                if (userInfoRequester == null) {
                    userInfoRequester = new HashSet<>();
                    multiUserInfoRequests.put(key, userInfoRequester);
                }

                if (channel != null && !Utils.isNullString(channel.getChannelType()) && channel.getChannelType().equals("group")) {

                    try {
                        // A non-numeric group token throws NumberFormatException. It is printed
                        // and that channel adds no requests.
                        Long gid = (Long.parseLong(channel.getChannelToken()));
                        HashSet<GroupInfoRefreshRequest> groupRequester = groupInfoRequests.get(key);
                        if (groupRequester == null) {
                            groupRequester = new HashSet<>();
                            groupInfoRequests.put(key, groupRequester);
                        }

                        groupRequester.add(new GroupInfoRefreshRequest(gid));

                        userInfoRequester.add(new UserInfoRefreshRequest(dto.getSenderUid(), gid));

                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }

                }

                // Adds a group-less sender request only while the session's set is still empty.
                // For example, channels [user, group 7] first add (sender, null), then group 7 and
                // (sender, 7). A message with no channels adds nothing.
                if (userInfoRequester.size() == 0) {
                    userInfoRequester.add(new UserInfoRefreshRequest(dto.getSenderUid(), null));

                }
            }
        }

        // Inserts every row in one call before any snapshot is rebuilt, so the snapshots see the
        // new messages.
        context.getContentResolver().bulkInsert(CacheProvider.CacheUri.CONVERSATION_MESSAGE, messages);

        for (final MessageSession session : sessions) {
            final MessageSnapshot messageSnapshot = ConversationUtils.makeMessageSnapshot(context, session);
            refreshAssistInfo(session, messageSnapshot);
            String key = session.getSessionIdentifier();
            if (multiUserInfoRequests.containsKey(key) || groupInfoRequests.containsKey(key)) {
                // Removes the queues as they are read, so each session's requests fire once.
                HashSet<UserInfoRefreshRequest> userInfoRequester = multiUserInfoRequests.remove(key);
                HashSet<GroupInfoRefreshRequest> groupInfoRequester = groupInfoRequests.remove(key);

                AssistInfoLoader loader = new AssistInfoLoader(context, session.getSessionIdentifier());
                // The listener rebuilds this session's snapshot whenever the fetched info changes.
                loader.setListener(new SnapshotAssistInfoListener(this, session));

                if (userInfoRequester != null) {
                    for (UserInfoRefreshRequest request : userInfoRequester) {
                        loader.refreshUserInfo(request.userId, request.groupId);
                    }
                }

                if (groupInfoRequester != null) {
                    for (GroupInfoRefreshRequest request : groupInfoRequester) {
                        loader.refreshGroupInfo(request.groupId);
                    }
                }

            }

        }

        calculateNotification();
    }

    public AssistInfoProvider getAssistInfoProvider() {
        return assistInfoProvider;
    }

    /**
     * Empties the conversation but keeps the session, its info and its snapshot row. The snapshot
     * content is cleared and its unread count set to 0.
     */
    public void clearConversation(String sessionIdentifier) {
        if (sessionIdentifier == null) {
            return;
        }

        if (lastSessionIdentifier != null && lastSessionIdentifier.equals(sessionIdentifier)) {
            NotificationUtils.cancelNotification(context, 1);
        }
        String conversionSelection = "session_identifier=?";
        context.getContentResolver().delete(CacheProvider.CacheUri.CONVERSATION_MESSAGE, conversionSelection, new String[]{sessionIdentifier});
        ConversationUtils.clearMessageSnapshotContent(context, sessionIdentifier);
        MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(context, sessionIdentifier);
        if (null != snapshot){
            snapshot.unreadCount = 0;
            ConversationUtils.updateSnapshots(context, snapshot);
        }
    }

    /**
     * Removes everything for the session: its messages, its info rows, its snapshot row, the
     * session in the manager and its ConversationEditCache entry.
     */
    public void deleteMessage(String sessionIdentifier) {

        if (sessionIdentifier == null) {
            return;
        }

        if (lastSessionIdentifier != null && lastSessionIdentifier.equals(sessionIdentifier)) {
            NotificationUtils.cancelNotification(context, 1);
        }
        String conversionSelection = "session_identifier=?";
        context.getContentResolver().delete(CacheProvider.CacheUri.CONVERSATION_MESSAGE, conversionSelection, new String[]{sessionIdentifier});

        String assistInfoSelection = String.format("%s=?", "session_identifier");
        context.getContentResolver().delete(CacheProvider.CacheUri.ASSIST_INFO, assistInfoSelection, new String[]{sessionIdentifier});

        // The type value is formatted into the SQL; only the key is passed as a bound argument.
        String snapshotSelection = String.format("%s=%d AND %s=?", "type", Integer.valueOf(1), "key");
        context.getContentResolver().delete(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, snapshotSelection, new String[]{sessionIdentifier});

        sessionManager.deleteMessageSession(sessionIdentifier);
        ConversationEditCache.delete(context, sessionIdentifier);
    }

    public int getUnreadCountWithoutMute() {
        // Sums unread counts of snapshots that are not muted, including hotline conversations.
        int unreadCount = 0;
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, MessageSnapshotBuilder.PROJECTION, "unread_count > 0 AND is_mute = 0", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MessageSnapshot snapshot = MessageSnapshotBuilder.build(cursor);
                unreadCount += snapshot.unreadCount;
            }
            cursor.close();
        }
        return unreadCount;
    }


    public int getUnreadCount() {
        // Sums unread counts of snapshots with no hotline conversation id, muted ones included.
        int unreadCount = 0;
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, MessageSnapshotBuilder.PROJECTION, "unread_count > 0 AND hot_line_conversation_id IS NULL ", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MessageSnapshot snapshot = MessageSnapshotBuilder.build(cursor);
                unreadCount += snapshot.unreadCount;
            }
            cursor.close();
        }
        return unreadCount;
    }

    /**
     * 服务台消息不需要提醒，在主页做特殊处理
     */
    public int getUnreadCountWithoutMuteNotice() {
        // Sums unread counts of snapshots that are neither muted nor hotline conversations.
        int unreadCount = 0;
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.MESSAGE_SNAPSHOT, MessageSnapshotBuilder.PROJECTION, "unread_count > 0 AND is_mute = 0  AND hot_line_conversation_id IS NULL ", null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                MessageSnapshot snapshot = MessageSnapshotBuilder.build(cursor);
                unreadCount += snapshot.unreadCount;
            }
            cursor.close();
        }
        return unreadCount;
    }

    /**
     * A non-null session becomes active and cancels notification id 1 if it was the last one
     * alerted. Null, while a session was active, rebuilds the leaving session's snapshot and
     * refreshes its info before clearing it. Null with nothing active just keeps the field null.
     */
    public void setActiveMessageSession(MessageSession session) {
        if (session != null) {
            this.activeMessageSession = session;
            if (lastSessionIdentifier != null && lastSessionIdentifier.equals(session.getSessionIdentifier())) {
                NotificationUtils.cancelNotification(context, 1);
            }
            return;
        } else if (this.activeMessageSession != null) {
            MessageSnapshot snapshot = ConversationUtils.makeMessageSnapshot(context, this.activeMessageSession);
            refreshAssistInfo(this.activeMessageSession, snapshot);
        }

        this.activeMessageSession = null;
    }

    public void enableNotification(boolean enable) {
        notificationEnabled = enable;
        if (!enable) {
            // Disabling also removes a notification already shown.
            NotificationUtils.cancelNotification(context, 1);
        }

    }

    public MessageSession getMessageSession(String id) {
        return sessionManager.getMessageSession(id);
    }

    /**
     * Static, so it holds the app and the session explicitly instead of through an implicit outer
     * reference; on change it rebuilds that session's snapshot.
     */
    static class SnapshotAssistInfoListener
    implements AssistInfoLoader.OnAssistInfoListener {
        public final UserMessageApp app;
        public final MessageSession session;

        public SnapshotAssistInfoListener(UserMessageApp userMessageApp, MessageSession messageSession) {
            this.app = userMessageApp;
            this.session = messageSession;
        }

        @Override
        public void onChanged() {
            ConversationUtils.makeMessageSnapshot(this.app.context, this.session);
        }
    }
}
