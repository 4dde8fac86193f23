/*
 * Fetches pending messages per app id and hands them to the listeners registered for that app. A
 * fetch request is queued onto one scheduler thread, where a per-app QueryHelper either starts a
 * fetch or, if one is already in flight, marks that another must follow. Results come back onto
 * the same thread: messages the current user sent are dropped, the rest replace matching rows in
 * the local cache, listeners are notified, and the helper keeps paging from the returned anchor
 * while pages are non-empty. Real-time messages skip all of this and go straight to the listeners
 * on the caller's thread.
 */
package com.taltevo.android.message;

import android.content.ContentValues;

import com.taltevo.android.app.TaltevoApp;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.BaseMessageBuilder;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.core.app.ModuleApplication;
import com.taltevo.android.developer.ELog;
import com.taltevo.android.rest.RestConfigs;
import com.taltevo.android.sdk.message.core.BaseMessage;
import com.taltevo.android.sdk.message.core.IAppMessageListener;
import com.taltevo.android.sdk.message.core.IMessageReceiver;
import com.taltevo.android.sdk.message.support.Logger;
import com.taltevo.android.volley.vendor.RestCallback;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.android.volley.vendor.impl.GsonRequest;
import com.taltevo.message.rest.message.messaging.MessageFetchPastToRecentMessagesRestResponse;
import com.taltevo.message.rest.messaging.FetchMessageCommandResponse;
import com.taltevo.message.rest.messaging.MessageDTO;
import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.user.FetchPastToRecentMessageCommand;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.apache.commons.collections4.CollectionUtils;

public class MessageReceiver implements IMessageReceiver {

    /**
     * One helper per app id, created on first request; a plain HashMap is enough because only the
     * scheduler thread touches it.
     */
    public HashMap<Long, QueryHelper> queryHelpers = new HashMap<>();
    /**
     * Copy-on-write lists let listeners be added or removed while another thread is iterating and
     * delivering messages.
     */
    public Map<Long, List<IAppMessageListener>> listeners = new ConcurrentHashMap<>();
    public ScheduledExecutorService scheduler = Executors.newScheduledThreadPool(1);  // 单线程依次处理拉取结果

    /**
     * A listener already in the app's list is ignored, so each one is notified once per delivery;
     * the list is created with the first listener.
     */
    public void addMessageListener(Long appId, IAppMessageListener listener) {
        List<IAppMessageListener> list = listeners.get(appId);
        if (list == null) {
            list = new CopyOnWriteArrayList<>();
            listeners.put(appId, list);
        }
        if (list.contains(listener)) {
            return;
        }
        list.add(listener);
    }

    /**
     * An unknown app id is a no-op, and the list stays in the map after its last listener is
     * removed.
     */
    public void removeMessageListener(Long appId, IAppMessageListener listener) {
        List<IAppMessageListener> list = listeners.get(appId);
        if (list == null) {
            return;
        }
        list.remove(listener);
    }

    @Override
    public void onRequireQueryMessage(Long appId) {
        // Asked from the main thread and the push connection's thread: the helpers and their flags
        // are read and set only on the scheduler's thread, which also handles the fetch results.
        scheduler.execute(new Runnable() {
            @Override
            public void run() {
                Logger.addMessageLog("MessageReceiver -> queryMessage appId:"+appId);
                QueryHelper queryHelper = queryHelpers.get(appId);
                if (queryHelper == null) {
                    queryHelper = new QueryHelper();
                    queryHelper.appId = appId;
                    queryHelpers.put(appId, queryHelper);
                }

                // A non-null request means a fetch is in flight; instead of starting a second one,
                // the flag makes the completion handler fetch again.
                if (queryHelper.request != null) {
                    // set flag
                    queryHelper.needQueryAgain = true;
                    ELog.d(4, "MessageReceiver", "queryMessage -> set needQueryAgain to true");
                } else {
                    queryHelper.query(null);
                    ELog.d(4, "MessageReceiver", "queryMessage -> queryHelper.query()");
                }
            }
        });
    }

    @Override
    public void onReceiveRealTimeMessage(Long appId, MessageDTO message) {
        // Delivery runs synchronously on the calling thread, not on the scheduler.
        List<IAppMessageListener> list = listeners.get(appId);
        if (list == null) {
            return;
        }

        for (IAppMessageListener listener : list) {
            listener.onHandleRealTimeMessage(message);
        }
    }

    /**
     * 去掉自己发送的消息，其余消息写入本地缓存；
     * 缓存中被替换掉的条数从列表开头移除
     */
    private void handleMessages(List<MessageDTO> messages) {
        // The sender tag is compared with the user id as a string, so uid 42 matches tag "42";
        // null messages and null tags are kept.
        if (CollectionUtils.isNotEmpty(messages)) {
            List<MessageDTO> selfMessages = new ArrayList<>();
            String uidString = String.valueOf(UserInfoCache.getUid());
            for (MessageDTO message : messages) {
                if (message != null && message.getSenderTag() != null && message.getSenderTag().equals(uidString)) {
                    selfMessages.add(message);
                }
            }
            messages.removeAll(selfMessages);
        }

        // The list can be null or can become empty after self messages are dropped; nothing is
        // written to the cache then.
        if (messages != null && messages.size() != 0) {
            int size = messages.size();
            long uid = UserInfoCache.getUid();
            ContentValues[] values = new ContentValues[size];
            long maxMessageSequence = Long.MIN_VALUE;
            long minStoreSequence = Long.MAX_VALUE;
            long minMessageSequence = Long.MAX_VALUE;
            long maxStoreSequence = Long.MIN_VALUE;
            // Messages with a message sequence set the message-sequence range, and the rest set
            // the store-sequence range. If any message lacks a message sequence, the delete uses
            // only the store-sequence range of those messages.
            boolean allHaveMessageSequence = true;
            for (int i = 0; i < size; i++) {
                MessageDTO dto = messages.get(i);
                BaseMessage message = new BaseMessage();
                message.appId = dto.getAppId();
                message.storeSequence = dto.getStoreSequence();
                if (dto.getMessageSequence() != null) {
                    message.messageSequence = dto.getMessageSequence().longValue();
                    minMessageSequence = Math.min(minMessageSequence, message.messageSequence);
                    maxMessageSequence = Math.max(maxMessageSequence, message.messageSequence);
                } else {
                    minStoreSequence = Math.min(minStoreSequence, message.storeSequence);
                    maxStoreSequence = Math.max(maxStoreSequence, message.storeSequence);
                    allHaveMessageSequence = false;
                }
                message.json = dto.toJson();
                message.loginAccount = uid;
                values[i] = BaseMessageBuilder.toContentValues(message);
            }
            // For messages with message sequences 5 and 9 this deletes the current account's rows
            // with message_sequence 5 to 9 and then inserts both messages.
            String selection = allHaveMessageSequence
                    ? "message_sequence>=" + minMessageSequence + " AND message_sequence<=" + maxMessageSequence + " AND login_account=" + uid
                    : "store_sequence>=" + minStoreSequence + " AND store_sequence<=" + maxStoreSequence + " AND login_account=" + uid;
            // Deleting the range first makes the insert replace cached rows instead of duplicating
            // them; the count drives the trimming below.
            int deleted = ModuleApplication.getContext().getContentResolver()
                    .delete(CacheProvider.CacheUri.BASE_MESSAGE, selection, null);
            ModuleApplication.getContext().getContentResolver()
                    .bulkInsert(CacheProvider.CacheUri.BASE_MESSAGE, values);
            // Removes one message from the head for each deleted row, but never more than the list
            // holds: 3 deleted out of 5 leaves the last 2. The list is changed in place, so
            // listeners see the trimmed list.
            for (; deleted > 0 && !messages.isEmpty(); deleted--) {
                messages.remove(0);
            }
        }
    }

    /**
     * Per-app fetch state: request is non-null while a fetch is in flight, and needQueryAgain asks
     * for another fetch after it.
     */
    public class QueryHelper implements RestCallback {

        public GsonRequest request;
        public Long appId;
        public boolean needQueryAgain;

        public void query(Long pageAnchor) {
            ELog.d(4, "MessageReceiver", "QueryHelper -> query()");
            Logger.addMessageLog("MessageReceiver -> fetchPastToRecentMessages  pageAnchor="+pageAnchor);
            FetchPastToRecentMessageCommand command = new FetchPastToRecentMessageCommand();
            command.setNamespaceId(TaltevoApp.getBaseConfig().getNamespace());
            command.setAppId(appId);
            command.setCount(50);
            command.setAnchor(pageAnchor);
            command.setRemoveOld((byte) 1);
            // The flag is cleared before sending, so only requests that arrive during this fetch,
            // or a non-empty page, trigger another one.
            needQueryAgain = false;
            this.request = RestConfigs.executeCommand(ModuleApplication.getContext(), command, this);
        }

        @Override
        public boolean onRestComplete(RestRequestBase request, RestResponseBase response) {
            ELog.d(4, "MessageReceiver", "QueryHelper onRestComplete");
            // The callback thread is not the scheduler, so the result is moved onto it to keep all
            // helper state on one thread, in order.
            scheduler.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Clearing request first means a query request queued after this task
                        // starts a new fetch instead of only setting the flag.
                        QueryHelper.this.request = null;
                        ELog.d(4, "MessageReceiver", "QueryHelper onRestComplete - set request to null");

                        MessageFetchPastToRecentMessagesRestResponse messagesRestResponse = (MessageFetchPastToRecentMessagesRestResponse) response;
                        FetchMessageCommandResponse fetchMessageCommandResponse = messagesRestResponse.getResponse();

                        Long anchor = handleResponse(fetchMessageCommandResponse);

                        // Continues from the anchor of this page, so pages are fetched one after
                        // another until an empty page arrives and no new request came in.
                        if (needQueryAgain) {
                            query(anchor);
                        }
                    } catch (Exception e) {
                        // After an exception the request is cleared and nothing is retried until
                        // the next query request.
                        QueryHelper.this.request = null;
                        e.printStackTrace();
                    }
                }
            });

            return true;
        }

        private Long handleResponse(FetchMessageCommandResponse response) {
            List<MessageDTO> messages = response.getMessages();
            Long anchor = response.getNextPageAnchor();
            // A query asked for while this one ran (needQueryAgain already set) still runs after it.
            this.needQueryAgain |= CollectionUtils.isNotEmpty(messages);

            // When the server gives no anchor, the last message's store sequence is used. It is
            // read before self messages and replaced rows are removed from the list.
            if(anchor == null && CollectionUtils.isNotEmpty(messages)){
                anchor = messages.get(messages.size() - 1).getStoreSequence();
            }

            // handleMessages changes the list in place, so listeners and the log below get the
            // filtered, trimmed list.
            getOuterReceiver().handleMessages(messages);

            List<IAppMessageListener> appListeners = listeners.get(this.appId);
            if (appListeners != null) {
                for (IAppMessageListener appListener : appListeners) {
                    // Called on the scheduler thread, possibly with a null or empty list.
                    appListener.onMessage(messages);
                }
            }

            Logger.addMessageLog("QueryHelper -> fetchPastToRecentMessages result:");

            if(CollectionUtils.isNotEmpty(messages)) {
                for (MessageDTO message : messages) {
                    // A null store sequence is logged as 0.
                    Logger.addMessageLog("msg[storeSequence:" + (message.getStoreSequence() == null ? 0 : message.getStoreSequence()) + "]:\n" + message.getBody());
                }
            }

            return anchor;
        }

        @Override
        public boolean onRestError(RestRequestBase request, int errorCode, String errorDescription) {
            ELog.d(4, "MessageReceiver", "QueryHelper onRestError");

            // Only request is cleared; a set needQueryAgain is not acted on until the next query
            // request, and that request starts without an anchor.
            scheduler.execute(() -> QueryHelper.this.request = null);
            ELog.d(4, "MessageReceiver", "QueryHelper onRestError - set request to null");


            return false;
        }

        @Override
        public void onRestStateChanged(RestRequestBase request, RestRequestBase.RestState restState) {
            switch (restState) {
                case RUNNING:
                    ELog.d(4, "MessageReceiver", "QueryHelper restState: running");
                    break;
                case DONE:
                    ELog.d(4, "MessageReceiver", "QueryHelper restState: done");
                    break;
                case QUIT:
                    ELog.d(4, "MessageReceiver", "QueryHelper restState: quit");
                    break;
                default:
                    break;
            }
        }

        private MessageReceiver getOuterReceiver() {
            return MessageReceiver.this;
        }

    }

}
