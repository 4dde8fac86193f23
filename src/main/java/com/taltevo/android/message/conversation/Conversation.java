package com.taltevo.android.message.conversation;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.gallery.module.Image;
import com.taltevo.android.message.MessageManager;
import com.taltevo.android.message.conversation.data.BodyType;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.ConversationMessageBuilder;
import com.taltevo.android.message.conversation.data.MessageSnapshot;
import com.taltevo.android.message.conversation.data.Path;
import com.taltevo.android.message.conversation.data.PathObject;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.volley.vendor.UploadRequest;
import com.taltevo.android.volley.vendor.UploadRestCallback;
import com.taltevo.android.volley.vendor.response.UploadRestResponse;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.ChannelType;
import com.taltevo.message.rest.messaging.MessageChannel;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The messages of one session as the conversation screen sees them: pages of stored messages
 * (page n holds the newest n * PAGE_SIZE), names and avatars from assist info, and sending.
 * A message is stored first with state 1 (sending), then sent over the IM connection; it ends
 * with state 0 (sent) or 2 (failed). Images and audio are uploaded to the content server first.
 */
public class Conversation {
    /**
     * Page size for getMessagesFromDB and findPage. Page n loads n * 20 rows, so page 3 loads up
     * to 60.
     */
    public static final int PAGE_SIZE = 20;
    public static final int STATE_SENT = 0;
    public static final int STATE_SENDING = 1;
    public static final int STATE_FAILED = 2;

    public Context context;
    public ConversationConfig config;
    public MessageSession messageSession;
    public AssistInfoProvider assistInfoProvider;
    public OnOperationListener onOperationListener;
    public String title;

    public interface OnOperationListener {
        void onApplyUser(long uid, String name);
    }

    /**
     * The session and title come from the config. Assist info is taken from the app once, here.
     */
    public Conversation(Context context, ConversationConfig config) {
        this.context = context;
        this.config = config;
        this.messageSession = config.messageSession;
        this.assistInfoProvider = TaltevoApp.getUserMessageApp().getAssistInfoProvider();
        this.title = config.title;
    }

    public Context getContext() {
        return context;
    }

    public ConversationConfig getConfig() {
        return config;
    }

    public AssistInfoProvider getAssistInfoProvider() {
        return assistInfoProvider;
    }

    public OnOperationListener getOnOperationListener() {
        return onOperationListener;
    }

    public void setOnOperationListener(OnOperationListener onOperationListener) {
        this.onOperationListener = onOperationListener;
    }

    public String getTitle() {
        return getTitle(false);
    }

    /**
     * The configured title, else the peer's name from assist info; refresh reads it again.
     */
    public String getTitle(boolean refresh) {
        // A cached title is returned unless refresh asks to look the name up again.
        if (title != null && !refresh) {
            return title;
        }
        MessageChannel peer = messageSession.getSessionPeerMember(UserInfoCache.getUid());
        if (peer != null) {
            // Assist info keys use "group/" or "user/" by the peer's channel type. For example
            // "user/name/<token>".
            String prefix = ChannelType.GROUP.getCode().equals(peer.getChannelType()) ? "group/" : "user/";
            String name = assistInfoProvider.getMostAppropriateInfo(messageSession.getSessionIdentifier(), prefix + "name/" + peer.getChannelToken());
            // A missing name keeps the previous title, so a refresh never blanks a title already
            // known.
            if (name != null) {
                title = name;
            }
        }
        if (title == null) {
            MessageSnapshot snapshot = ConversationUtils.getMessageSnapshots(context, messageSession.getSessionIdentifier());
            // The last fallback is the session snapshot's title, or "" when there is no snapshot.
            // After this the title is never null.
            title = snapshot == null ? "" : snapshot.title;
        }
        return title;
    }

    public String getUserName(Long uid) {
        return assistInfoProvider.getMostAppropriateInfo(messageSession.getSessionIdentifier(), "user/name/" + uid);
    }

    public String getUserAvatar(Long uid) {
        return assistInfoProvider.getMostAppropriateInfo(messageSession.getSessionIdentifier(), "user/avatar/" + uid);
    }

    private Cursor query(String[] projection, String extraSelection) {
        String selection = config.selection;
        // The configured selection is wrapped in parentheses so that an OR inside it cannot
        // swallow the added AND condition.
        if (extraSelection != null) {
            selection = selection == null ? extraSelection : "(" + selection + ") AND " + extraSelection;
        }
        return context.getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, projection, selection, null, config.sortOrder);
    }

    private int count(String extraSelection) {
        int count = 0;
        Cursor cursor = query(new String[]{"_id"}, extraSelection);
        // A null cursor counts as 0.
        if (cursor != null) {
            count = cursor.getCount();
            cursor.close();
        }
        return count;
    }

    public int getTotalPage() {
        // Rounds up, with at least one page. 0 messages gives 1 page, 20 gives 1, 41 gives 3.
        return Math.max(1, (count(null) + PAGE_SIZE - 1) / PAGE_SIZE);
    }

    /**
     * The page that shows the message, or 0 when it is not in this conversation.
     */
    public int findPage(int messageId) {
        if (count("_id=" + messageId) == 0) {
            return 0;
        }
        // Counts the rows with an id at or above this one, then rounds up. If 25 such rows exist,
        // the message is on page 2.
        return (count("_id>=" + messageId) + PAGE_SIZE - 1) / PAGE_SIZE;
    }

    private List<PathObject> load(String extraSelection, int limit) {
        List<PathObject> list = new ArrayList<>();
        Cursor cursor = query(ConversationMessageBuilder.PROJECTION, extraSelection);
        if (cursor != null) {
            // Keeps only the last limit rows in the query's sort order; a negative limit keeps
            // all. With 45 rows and limit 40, start is 5, so rows 5 to 44 are kept. A limit of 0
            // starts past the end and gives an empty list.
            int start = limit < 0 ? 0 : Math.max(0, cursor.getCount() - limit);
            if (cursor.moveToPosition(start)) {
                do {
                    list.add(Path.obtain(ConversationMessageBuilder.build(cursor)));
                } while (cursor.moveToNext());
            }
            cursor.close();
        }
        return list;
    }

    public List<PathObject> getMessagesFromDB(int page) {
        return load(null, page * PAGE_SIZE);
    }

    public List<PathObject> getAllImageMessage() {
        return load("body_type='" + BodyType.IMAGE.getCode() + "'", -1);
    }

    public int getLastConversationMessageId() {
        int id = 0;
        // Stays 0 when there is no cursor or no row.
        Cursor cursor = query(new String[]{"MAX(_id)"}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                id = cursor.getInt(0);
            }
            cursor.close();
        }
        return id;
    }

    public int getUnreadCount() {
        return count("is_read=0");
    }

    public List<Long> getUnReadMessageSequenceIds() {
        List<Long> ids = new ArrayList<>();
        // Only remote messages are asked for. Messages sent from here are stored as read already.
        Cursor cursor = query(new String[]{"message_sequence"}, "is_read=0 AND is_remote=1");
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            cursor.close();
        }
        return ids;
    }

    public void setAllMessage2Read() {
        ContentValues values = new ContentValues();
        values.put("is_read", 1);
        context.getContentResolver().update(CacheProvider.CacheUri.CONVERSATION_MESSAGE, values,
                "session_identifier=? AND is_read=0", new String[]{messageSession.getSessionIdentifier()});
    }

    public Set<Long> collectUserID() {
        // The set drops repeated senders and keeps the order they are first seen in.
        Set<Long> ids = new LinkedHashSet<>();
        Cursor cursor = query(new String[]{"sender"}, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
            cursor.close();
        }
        return ids;
    }

    public void deleteMessage(int conversationMessageId) {
        context.getContentResolver().delete(CacheProvider.CacheUri.CONVERSATION_MESSAGE, "_id=?", new String[]{String.valueOf(conversationMessageId)});
        // The snapshot is rebuilt so the session list stops showing the deleted message.
        ConversationUtils.makeMessageSnapshot(context, messageSession);
    }

    public void sendText(String text) {
        ConversationMessage message = store(BodyType.TEXT, text);
        deliver(message);
    }

    public void sendImage(Image image) {
        // An edited image is sent in place of the original file.
        String path = image.editedFilePath != null ? image.editedFilePath : image.urlPath;
        Map<String, Object> body = new LinkedHashMap<>();
        // The body holds the local path until the upload puts the server URL in its place.
        body.put("url", path);
        ConversationMessage message = store(BodyType.IMAGE, GsonHelper.toJson(body));
        upload(message, path, image.needCompress);
    }

    public void sendAudio(String localPath, int length) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("url", localPath);
        body.put("duration", length);
        ConversationMessage message = store(BodyType.AUDIO, GsonHelper.toJson(body));
        upload(message, localPath, false);
    }

    /**
     * Sends a failed message again; a media message whose file was not uploaded is uploaded again.
     */
    public void resendMessage(int conversationMessageId) {
        ConversationMessage message = null;
        Cursor cursor = context.getContentResolver().query(CacheProvider.CacheUri.CONVERSATION_MESSAGE, ConversationMessageBuilder.PROJECTION,
                "_id=?", new String[]{String.valueOf(conversationMessageId)}, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                message = ConversationMessageBuilder.build(cursor);
            }
            cursor.close();
        }
        // An id that matches no row does nothing.
        if (message == null) {
            return;
        }
        updateState(message, STATE_SENDING);
        BodyType type = BodyType.fromCode(message.bodyType);
        if (type == BodyType.IMAGE || type == BodyType.AUDIO) {
            JsonObject body = GsonHelper.fromJson(message.msgBody, JsonObject.class);
            String url = body != null && body.has("url") ? body.get("url").getAsString() : null;
            // A URL starting with "/" is a local file path, so the upload never finished. Images
            // are compressed again on resend.
            if (url != null && url.startsWith("/")) {
                upload(message, url, type == BodyType.IMAGE);
                return;
            }
        }
        deliver(message);
    }

    private ConversationMessage store(BodyType type, String body) {
        Map<String, Object> dto = new LinkedHashMap<>();
        dto.put("appId", MessageManager.APP_ID_MESSAGE);
        dto.put("senderUid", UserInfoCache.getUid());
        dto.put("bodyType", type.getCode());
        dto.put("channels", messageSession.getParticipants());
        dto.put("body", body);
        // Read back below, so the row and the JSON carry the same time.
        dto.put("createTime", System.currentTimeMillis());
        // The meta entry is added only when the session has a hotline conversation id.
        if (messageSession.getHotlineConversationId() != null) {
            Map<String, String> meta = new LinkedHashMap<>();
            meta.put("hotline_conversation_id", messageSession.getHotlineConversationId());
            dto.put("meta", meta);
        }

        ConversationMessage message = new ConversationMessage();
        message.sessionIdentifier = messageSession.getSessionIdentifier();
        message.sender = UserInfoCache.getUid();
        message.bodyType = type.getCode();
        message.msgBody = body;
        message.createTime = (Long) dto.get("createTime");
        message.isRemote = false;
        // Own messages are stored read, so they never add to the unread count.
        message.isRead = true;
        message.state = STATE_SENDING;
        message.json = GsonHelper.toJson(dto);
        Uri uri = context.getContentResolver().insert(CacheProvider.CacheUri.CONVERSATION_MESSAGE, ConversationMessageBuilder.toContentValues(message));
        // If the insert returns no URI, _id keeps its default value.
        if (uri != null) {
            message._id = (int) ContentUris.parseId(uri);
        }
        ConversationUtils.makeMessageSnapshot(context, messageSession);
        return message;
    }

    private void upload(final ConversationMessage message, String path, boolean needCompress) {
        UploadRequest request = new UploadRequest(context, path, new UploadRestCallback() {
            @Override
            public void onUploadComplete(UploadRequest request, UploadRestResponse response) {
                // Progress is removed first, so the entry is gone whether the upload succeeds or
                // fails.
                ConversationUploadHelper.CONVERSATION_UPLOAD_LIST.remove(message._id);
                if (response == null || response.getResponse() == null) {
                    updateState(message, STATE_FAILED);
                    return;
                }
                // The URL is swapped in both msgBody and the JSON body. The JSON is what deliver
                // sends, and updateState persists both.
                Map<String, Object> body = GsonHelper.fromJson(message.msgBody, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                body.put("url", response.getResponse().getUrl());
                message.msgBody = GsonHelper.toJson(body);
                Map<String, Object> dto = GsonHelper.fromJson(message.json, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
                dto.put("body", message.msgBody);
                message.json = GsonHelper.toJson(dto);
                deliver(message);
            }

            @Override
            public void onUploadFailed(UploadRequest request, String errDesc) {
                ConversationUploadHelper.CONVERSATION_UPLOAD_LIST.remove(message._id);
                updateState(message, STATE_FAILED);
            }
        });
        request.setNeedCompress(needCompress);
        request.setOnProgressListener(new UploadRequest.OnProgressListener() {
            @Override
            public void onProgress(float progress) {
                // Progress is keyed by message id, so the list can show it per row.
                ConversationUploadHelper.CONVERSATION_UPLOAD_LIST.put(message._id, (int) progress);
            }
        });
        request.call();
    }

    /**
     * Sends the stored message (its MessageDTO JSON) as a "message" frame.
     */
    private void deliver(ConversationMessage message) {
        Map<String, Object> payload = GsonHelper.fromJson(message.json, new TypeToken<LinkedHashMap<String, Object>>() {}.getType());
        boolean sent = TaltevoApp.getClientController().send(MessageManager.APP_ID_MESSAGE, "message", payload);
        // The state follows only whether send() reported the frame as sent.
        updateState(message, sent ? STATE_SENT : STATE_FAILED);
    }

    private void updateState(ConversationMessage message, int state) {
        message.state = state;
        ContentValues values = new ContentValues();
        values.put("state", state);
        // Body and JSON are written with the state. This keeps an uploaded URL, so a later resend
        // skips the upload.
        values.put("msg_body", message.msgBody);
        values.put("json", message.json);
        context.getContentResolver().update(CacheProvider.CacheUri.CONVERSATION_MESSAGE, values, "_id=?", new String[]{String.valueOf(message._id)});
    }
}
