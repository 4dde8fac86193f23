/*
 * Keeps message sessions for one user, caching them in memory and persisting each as a JSON row
 * through the cache content provider, and forwards session lookups and message sending to a
 * MessageSessionProviderImpl. That provider is built with a local Client that reports the
 * manager's uid and ignores handler registration, and a ClientMessageStore whose session creation
 * and lookup are routed back into this manager; its other methods throw
 * UnsupportedOperationException. getMessageSession checks the memory cache first and then the
 * stored rows, under the manager's monitor. setUid empties the session cache and calls
 * Path.clearAll whenever the user id changes.
 */
package com.taltevo.android.message.conversation;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;

import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.Path;
import com.taltevo.android.message.conversation.data.SessionStore;
import com.taltevo.android.message.conversation.data.SessionStoreBuilder;
import com.taltevo.android.sdk.message.core.client.Client;
import com.taltevo.android.sdk.message.core.client.ClientListener;
import com.taltevo.android.sdk.message.core.client.ClientMessage;
import com.taltevo.android.sdk.message.core.client.ClientMessageHandler;
import com.taltevo.android.sdk.message.core.client.ClientMessageStore;
import com.taltevo.android.sdk.message.core.client.MessageSession;
import com.taltevo.android.sdk.message.core.client.MessageSessionProviderImpl;
import com.taltevo.android.volley.vendor.storage.StorageBase;
import com.taltevo.android.sdk.message.core.client.UploadRequestCallback;
import com.taltevo.android.sdk.message.support.ConsumerCallback;
import com.taltevo.android.volley.vendor.tools.GsonHelper;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.rest.RestResponseBase;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageSessionManager {

    public MessageSessionProviderImpl sessionProvider;
    public Context context;
    /**
     * Defaults to 0 until setUid; the local client reports it as the logged-in uid.
     */
    public long uid;

    /**
     * 纯内存的缓存
     */
    public HashMap<String, MessageSession> sessionCache = new HashMap<>();

    /**
     * Store handed to the session provider; only createSession and getSession do work, through
     * this manager's cache and content provider.
     */
    public ClientMessageStore messageStore = new ClientMessageStore() {

        @Override
        public ClientMessage getNextLocalRawMessage() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void saveMessagesToStore(List<MessageDTO> remoteMsg) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void createSession(MessageSession session) {
            // Caches the session first, then inserts a row with the session serialized by Gson;
            // getMessageSession reads that JSON back with fromJson.
            sessionCache.put(session.getSessionIdentifier(), session);
            SessionStore info = new SessionStore();
            info.json = GsonHelper.toJson(session);
            info.sessionIdentifier = session.getSessionIdentifier();
            context.getContentResolver().insert(CacheProvider.CacheUri.SESSION_STORE, SessionStoreBuilder.toContentValues(info));
        }

        @Override
        public MessageSession getSession(String sessionIdentifier) {
            // Delegates so the provider sees the same cache and stored rows as direct callers of
            // the manager.
            return MessageSessionManager.this.getMessageSession(sessionIdentifier);
        }

        @Override
        public void createMessage(ClientMessage storeMsg) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void updateMessageStatus(ClientMessage msg) {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ClientMessage> listRecentToPastMessages(String sessionIdentifier, int offset, int limit) {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ClientMessage> listPastToRecentRemoteRawMessages() {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<ClientMessage> listPastToRecentMessages(String sessionIdentifier, int offset, int limit) {
            throw new UnsupportedOperationException();
        }

        @Override
        public List<MessageSession> listSessions() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteAllSessionMessages(String sessionIdentifier) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteSessionBySessionIdentifier(String sessionIdentifier) {
            throw new UnsupportedOperationException();
        }

        @Override
        public Long getStoreMostRecentSequence() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void deleteMessageById(long pId) {
            throw new UnsupportedOperationException();
        }
    };

    public Client client = new Client() {
        @Override
        public long getLoggedUid() {
            // Reads the field at call time, so a later setUid changes the uid the provider sees.
            return uid;
        }

        @Override
        public boolean logonByToken(String loginToken) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean logon(String host, String username, String password) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void logoff() {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean init(String host, ClientListener listener) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void shutdown() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setHeartbeatInervalMs(int intervalMs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBackoffMinMs(int backoffMinMs) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setBackoffMaxMs(int backoffMaxMs) {
            throw new UnsupportedOperationException();
        }

        // Registration does nothing, so no handler passed here is ever called.
        @Override
        public void registerMessageHandler(long[] bizs, ClientMessageHandler handler) {

        }

        @Override
        public int getHeartbeatIntervalMs() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getBackoffMinMs() {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getBackoffMaxMs() {
            throw new UnsupportedOperationException();
        }

        @Override
        public String getLoginToken() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void setRestConcurrencyLevel(int level) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int getRestConccurrencyLevel() {
            throw new UnsupportedOperationException();
        }

        @Override
        public void logonByToken(String loginToken, ConsumerCallback<Boolean> callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void logon(String host, String user, String psw, ConsumerCallback<Boolean> callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends RestResponseBase> T restCall(String uri, String method, Map<String, String> params, Class<T> responseType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends RestResponseBase> void restCall(String uri, String method, Map<String, String> params, Class<T> responseType, ConsumerCallback<T> callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends RestResponseBase> T restCall(String uri, String method, Object payload, Class<T> responseType) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends RestResponseBase> void restCall(String uri, String method, Object payload, Class<T> responseType, ConsumerCallback<T> callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends RestResponseBase> void uploadFile(String uri, Map<String, String> params, UploadRequestCallback<T> callback) {
            throw new UnsupportedOperationException();
        }

        @Override
        public <T extends RestResponseBase> void uploadStorage(StorageBase storage, UploadRequestCallback<T> callback) {
            throw new UnsupportedOperationException();
        }
    };

    /**
     * Field initializers run before this body, so client and messageStore already exist when the
     * provider is built from them.
     */
    public MessageSessionManager(Context ctx) {
        this.context = ctx;

        sessionProvider = new MessageSessionProviderImpl(client, messageStore);
    }

    /**
     * @param uid 可能是userId
     */
    public MessageSessionManager setUid(long uid) {
        // Only a different uid clears anything: the default is 0, so setUid(0) on a fresh manager
        // changes nothing, while setUid(7) then setUid(8) clears twice. Returns this so calls can
        // be chained.
        if (this.uid != uid) {
            // 切换用户了, 把所有的缓存都清掉
            sessionCache.clear();
            Path.clearAll();
            this.uid = uid;
        }

        return this;
    }

    /**
     * Removes the session from memory and deletes its stored row, both under the manager's
     * monitor.
     */
    public void deleteMessageSession(String sessionId) {
        synchronized (this) {
            sessionCache.remove(sessionId);
            this.context.getContentResolver().delete(CacheProvider.CacheUri.SESSION_STORE, "session_identifier=?", new String[]{sessionId});
        }
    }

    /**
     * Group and user lookups below pass their arguments to the session provider unchanged.
     */
    public MessageSession getGroupSession(long groupId, String contextId) {
        return sessionProvider.getGroupSession(groupId, contextId);
    }

    public MessageSession getGroupToGroupSession(long ownerGroupId, long groupId, String contextId) {
        return sessionProvider.getGroupToGroupSession(ownerGroupId, groupId, contextId);
    }

    /**
     * Returns the cached session if present; otherwise reads the first stored row for the
     * identifier. A session from storage is cached only when it has at least one participant, so
     * one without participants is read from storage again on every call. Returns null when no row
     * matches or the query gives no cursor.
     */
    public MessageSession getMessageSession(String sessionIdentifier) {
        synchronized (this) {
            MessageSession session = sessionCache.get(sessionIdentifier);
            if (null != session) {
                return session;
            }

            ContentResolver cr = this.context.getContentResolver();
            Cursor cursor = cr.query(CacheProvider.CacheUri.SESSION_STORE, SessionStoreBuilder.PROJECTION, "session_identifier=?", new String[]{sessionIdentifier}, null);
            if (null != cursor) {
                if (cursor.moveToFirst()) {
                    SessionStore info = SessionStoreBuilder.build(cursor);
                    session = GsonHelper.fromJson(info.json, MessageSession.class);
                    if (session.getParticipants() != null && session.getParticipants().size() > 0) {
                        sessionCache.put(sessionIdentifier, session);
                    }
                }
                cursor.close();
            }
            return session;
        }
    }

    public MessageSession getUserToUserSession(long srcUid, String peerUid) {
        // Convenience form with no context id and withContextId set to false.
        return getUserToUserSession(srcUid, peerUid, null, false);
    }

    public MessageSession getUserToUserSession(long srcUid, String peerUid, String contextId, boolean withContextId) {
        return sessionProvider.getUserToUserSession(srcUid, peerUid, contextId, withContextId);
    }

    public MessageSession getUserToUserContextSession(long srcUid, String peerUid, String peerType, String contextId) {
        return sessionProvider.getUserToUserContextSession(srcUid, peerUid, peerType, contextId);
    }

    public MessageSession getUserToGroupSession(long userId, long groupId, String contextId) {
        return sessionProvider.getUserToGroupSession(userId, groupId, contextId);
    }

    public MessageSession getSessionFromRemoteMessage(MessageDTO remoteMessage) {
        return sessionProvider.getSessionFromRemoteMessage(remoteMessage);
    }

    /**
     * Forwards the send to the session provider with all arguments unchanged and returns its
     * ClientMessage.
     */
    public ClientMessage sendSessionMessage(MessageSession session, String msgData, Long minVersionCode, Map<String, String> meta, int sendOption) {
        return sessionProvider.sendSessionMessage(session, msgData, minVersionCode, meta, sendOption);
    }
}
