package com.taltevo.android.sdk.message.support;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.sdk.message.core.MessageLog;
import com.taltevo.android.sdk.message.core.event.MessageLogUpdateEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * Log of the message SDK; message log lines are also kept for the debug screen, which empties
 * the list when it shows them.
 */
public class Logger {
    private static final int MAX_LOGS = 500;
    /**
     * Public and shared. Every access must synchronize on this list, as addMessageLog does.
     */
    public static final List<MessageLog> mLogs = new ArrayList<>();

    public static void addMessageLog(String content) {
        ELog.d("MessageLog", content);
        synchronized (mLogs) {
            // Only the newest lines are kept until the debug screen takes them.
            if (mLogs.size() >= MAX_LOGS) {
                // Drops the oldest line; remove(0) shifts every remaining element of the
                // ArrayList.
                mLogs.remove(0);
            }
            mLogs.add(new MessageLog(content));
        }
        // Posted outside the lock, so subscribers that run on this thread do not hold it.
        EventBus.getDefault().post(new MessageLogUpdateEvent());
    }
}
