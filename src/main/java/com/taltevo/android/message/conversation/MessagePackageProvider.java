/*
 * Turns a conversation's stored messages into display packages for one page at a time on a
 * background worker, and hands each finished page to a listener. The constructor registers a
 * content observer whose changes mark the worker dirty, and setActivePage and loadBestPage start
 * the worker on first use and wake it. The worker reads the saved history message id once, then
 * loops: it picks the page, or jumps to the page holding a target or the history message, loads
 * that page and all image messages, builds packages with time hints and a history divider, and
 * delivers them. destroy saves the last message id as the new history mark and stops the worker;
 * afterwards loadThread is null, so both page calls return without effect.
 */
package com.taltevo.android.message.conversation;

import android.content.Context;
import android.database.ContentObserver;
import android.os.Handler;
import android.os.Process;

import com.taltevo.android.R;
import com.taltevo.android.app.mmkv.UserInfoCache;
import com.taltevo.android.cache.provider.CacheProvider;
import com.taltevo.android.message.conversation.data.AssistInfo;
import com.taltevo.android.message.conversation.data.ConversationMessage;
import com.taltevo.android.message.conversation.data.PathObject;
import com.taltevo.android.message.conversation.holder.DividerMsg;
import com.taltevo.android.message.conversation.holder.MessageHolderType;
import com.taltevo.rest.user.user.UserInfo;

import java.util.ArrayList;
import java.util.List;

public class MessagePackageProvider {

    public Context context;
    public OnDataLoadedListener onDataLoadedListener;
    public ContentObserver contentObserver;
    public LoadThread loadThread;
    /**
     * Starts at -1 so that the first setActivePage call with any real page is not ignored as
     * unchanged.
     */
    public int activePage = -1;

    public Conversation conversation;
    public ConversationConfig config;

    // 历史消息标记
    public MessagePackage historyDivider;
    /**
     * Stays 0 when no user info is available at worker start and becomes -1 when no saved id
     * exists; messageListToPayloadList places the divider after the message with this id.
     */
    public int historyMessageId;

    public MessagePackageProvider(final Context context, final ConversationConfig config, final Conversation conversation) {
        this.context = context;
        this.conversation = conversation;
        this.config = config;

        // A Handler built without a Looper argument uses the calling thread's Looper, so the
        // provider must be constructed on a thread that has one.
        this.contentObserver = new ContentObserver(new Handler()) {
            @Override
            public void onChange(boolean selfChange) {
                // Read into a local so the null check and the call use the same reference even if
                // destroy clears the field in between.
                LoadThread loadThread = MessagePackageProvider.this.loadThread;
                if (loadThread != null) {
                    loadThread.notifyDirty();
                }
            }
        };
        // The true flag makes changes to any URI below the conversation-message URI wake the
        // worker as well.
        context.getContentResolver().registerContentObserver(CacheProvider.CacheUri.CONVERSATION_MESSAGE, true, this.contentObserver);
        // Created but not started; setActivePage or loadBestPage starts it.
        this.loadThread = new LoadThread();
    }

    public void destroy() {
        // Runs first, while conversation and config are still usable, so the next provider's
        // worker finds this session's last message id.
        saveHistoryId();

        this.onDataLoadedListener = null;
        this.context.getContentResolver().unregisterContentObserver(contentObserver);
        this.contentObserver = null;
        this.context = null;
        // Only sets the flag and wakes the worker; a pass already in progress finishes its reads,
        // but with the listener already null nothing is delivered.
        this.loadThread.finish();
        this.loadThread = null;
    }

    public OnDataLoadedListener getOnDataLoadedListener() {
        return onDataLoadedListener;
    }

    public int getUnreadCount() {
        return (conversation != null) ? conversation.getUnreadCount() : 0;
    }

    public void loadBestPage() {
        loadBestPage(0);
    }

    /**
     * Stores the conversation's last message id under the key "history/id/<userId>" for this
     * session. For user 42 and last id 130 the key is "history/id/42" and the value "130". Without
     * user info nothing is saved.
     */
    public void saveHistoryId() {
        UserInfo userInfo = UserInfoCache.getUserInfo();
        if (userInfo == null) {
            return;
        }
        int lastConversationMessageId = conversation.getLastConversationMessageId();
        AssistInfo assistInfo = new AssistInfo();
        assistInfo.sessionIdentifier = config.messageSession.getSessionIdentifier();
        assistInfo.tagKey = "history/id/" + userInfo.getId();
        assistInfo.tagValue = String.valueOf(lastConversationMessageId);
        conversation.getAssistInfoProvider().saveInfo(assistInfo);
    }

    public void setActivePage(int page) {
        // Repeating the current page is ignored, and so is any call after destroy.
        if (page == activePage || this.loadThread == null) {
            return;
        }

        this.activePage = page;
        if (!this.loadThread.isAlive()) {
            this.loadThread.start();
        }
        this.loadThread.notifyDirty();
    }

    public void setOnDataLoadedListener(OnDataLoadedListener onDataLoadedListener) {
        this.onDataLoadedListener = onDataLoadedListener;
    }

    /**
     * A targetMessageId of 0 or less (the no-argument form passes 0) makes the worker jump to the
     * page holding the saved history message instead.
     */
    public void loadBestPage(int targetMessageId) {
        if (this.loadThread == null) {
            return;
        }

        if (!this.loadThread.isAlive()) {
            this.loadThread.start();
        }
        this.loadThread.loadBestPage(targetMessageId);
    }

    /**
     * One worker that sleeps until dirty is set, rebuilds the active page and delivers it. dirty
     * and running are read outside the monitor without volatile; jumpPending is read and cleared
     * under it.
     */
    public class LoadThread extends Thread {
        /**
         * True from the start so the first pass runs as soon as the thread starts, with no notify
         * needed.
         */
        public boolean dirty = true;
        public boolean running = true;
        public boolean jumpPending;
        public int targetMessageId = 0;

        public synchronized void notifyDirty() {
            dirty = true;
            notifyAll();
        }

        public synchronized void finish() {
            running = false;
            notifyAll();
        }

        public synchronized void loadBestPage(int targetMessageId) {
            // Consumed once by the next pass, which then clears it; later passes keep whatever
            // page that jump chose.
            jumpPending = true;
            dirty = true;
            this.targetMessageId = targetMessageId;
            notifyAll();
        }

        @Override
        public void run() {
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);

            // 获取历史消息的id
            UserInfo userInfo = UserInfoCache.getUserInfo();
            if (userInfo != null) {
                // The user-specific key is tried first, then the key without a user id; a missing
                // value in both leaves -1.
                String historyMsgId = conversation.getAssistInfoProvider().getInfoValue(config.messageSession.getSessionIdentifier(), "history/id/" + userInfo.getId());
                if (historyMsgId != null) {
                    historyMessageId = Integer.valueOf(historyMsgId);
                } else {
                    historyMsgId = conversation.getAssistInfoProvider().getInfoValue(config.messageSession.getSessionIdentifier(), "history/id/");
                    if (historyMsgId != null) {
                        historyMessageId = Integer.valueOf(historyMsgId);
                    } else {
                        historyMessageId = -1;
                    }
                }
            }

            while (running) {
                // The dirty test is repeated under the lock, so a notify that arrives before
                // wait() is not missed.
                if (!dirty) {
                    synchronized (this) {
                        try {
                            if (!dirty && running) {
                                wait();
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                            Thread.currentThread().interrupt();
                            return;
                        }
                    }
                    continue;
                }
                // Cleared before the data is read, so a change arriving during the load sets it
                // again and the checks below drop this pass and start over with fresh data.
                dirty = false;

                // Both values are snapshots; the page passed to the listener is this local,
                // updated only by a jump.
                int totalPage = conversation.getTotalPage(), activePage = MessagePackageProvider.this.activePage;
                boolean jump;
                int target;
                synchronized (this) {
                    jump = jumpPending;
                    target = targetMessageId;
                    jumpPending = false;
                }
                if (jump) {
                    // 跳到定位的消息
                    if (target > 0) {
                        activePage = conversation.findPage(target);
                    } else {
                        activePage = conversation.findPage(historyMessageId);
                    }

                    // A lookup result of 0 or below falls back to page 1; for example, findPage
                    // returning -1 yields page 1. The result is written back so a later
                    // setActivePage with the same page is ignored.
                    activePage = (activePage <= 0) ? 1 : activePage;
                    MessagePackageProvider.this.activePage = activePage;
                }
                // The field is read here instead of the local, so a setActivePage arriving after
                // the snapshot already changes which page is loaded.
                List<PathObject> activePageMsgList = conversation.getMessagesFromDB(MessagePackageProvider.this.activePage), imgList = conversation.getAllImageMessage();

                if (dirty) {
                    continue;
                }

                List<MessagePackage> messages = new ArrayList<>();
                List<ConversationMessage> imgMessages = new ArrayList<>();
                int dividerPos = messageListToPayloadList(activePageMsgList, imgList, messages, imgMessages);

                if (dirty) {
                    continue;
                }

                // Read once so a concurrent destroy cannot null it between the check and the call.
                OnDataLoadedListener listener = MessagePackageProvider.this.onDataLoadedListener;
                if (null != listener) {
                    MessagePackage[] packages = new MessagePackage[messages.size()];
                    messages.toArray(packages);
                    listener.onDataLoad(totalPage, activePage, packages, dividerPos, imgMessages);
                }
            }
        }
    }

    /**
     * Copies every image message into imgOut, even when the page itself is empty, then builds the
     * page's packages in order. Returns the index of the history divider in out, or -1 when there
     * is none or the context is gone after destroy.
     */
    private int messageListToPayloadList(List<PathObject> src, List<PathObject> imageSrc, List<MessagePackage> out, List<ConversationMessage> imgOut) {
        int dividerPos = -1;
        Context context = this.context;
        if (context == null) {
            return dividerPos;
        }

        if (null != imageSrc) {
            for (PathObject obj : imageSrc) {
                imgOut.add(obj.getConversationMessage());
            }
        }

        if (src.size() == 0) {
            return dividerPos;
        }

        // Starting at 0 means the first message always gets a time hint. Each later message is
        // compared with the last hint, not the previous message: for messages at t, t+3 and t+7
        // minutes, hints go before the first and the third.
        long hintTime = 0;
        for (int i = 0, isize = src.size(); i < isize; i++) {
            PathObject pathObject = src.get(i);
            MessagePackage messagePackage = null;
            messagePackage = pathObject.getMessagePackage();
            ConversationMessage conversationMessage = pathObject.getConversationMessage();

            if (config.showExtraInfo) {
                if (conversationMessage.createTime - hintTime > 5 * 60 * 1000) {
                    hintTime = conversationMessage.createTime;
                    out.add(new MessagePackage(MessageHolderType.TIME_HINT, Long.valueOf(conversationMessage.createTime)));
                }
            }

            // Built packages are cached on the PathObject, so later passes over the same page
            // reuse them.
            if (null == messagePackage) {
                messagePackage = ConversationUtils.getMessagePackage(context, conversationMessage);
                pathObject.setMessagePackage(messagePackage);
            }

            out.add(messagePackage);

            // 插入历史消息分隔标记
            if (config.showExtraInfo) {
                if (pathObject.getConversationMessage()._id == historyMessageId) {
                    // No divider after the page's last message, because nothing newer follows it
                    // on this page.
                    if (i != isize - 1) {
                        // One divider instance is created lazily and reused across passes.
                        if (historyDivider == null) {
                            historyDivider = new MessagePackage(MessageHolderType.HISTORY_DIVIDER, new DividerMsg(context.getString(R.string.conversation_msg_package_history_divider)));
                        }
                        // Taken before the add, so it is the divider's own index in out.
                        dividerPos = out.size();
                        out.add(historyDivider);
                    }
                }
            }
        }

        return dividerPos;
    }

    public interface OnDataLoadedListener {
        void onDataLoad(int totalPages, int activePageIndex, MessagePackage[] out, int dividerPos, List<ConversationMessage> imgOut);

        void onAssistInfoChanged();
    }
}
