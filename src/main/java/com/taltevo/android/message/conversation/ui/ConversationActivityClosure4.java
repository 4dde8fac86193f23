package com.taltevo.android.message.conversation.ui;

import com.taltevo.android.developer.ELog;
import com.taltevo.android.message.conversation.MessagePackage;
import com.taltevo.android.message.conversation.MessagePackageProvider;
import com.taltevo.android.message.conversation.data.ConversationMessage;

import java.util.List;

/**
 * Listener from the message provider; its callbacks may come off the UI thread, so view work is
 * posted with runOnUiThread.
 */
class ConversationActivityClosure4 implements MessagePackageProvider.OnDataLoadedListener {
    public final ConversationActivity activity;

    public ConversationActivityClosure4(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAssistInfoChanged() {
        this.activity.runOnUiThread(new ConversationAssistInfoRunnable(this));
    }

    @Override
    public void onDataLoad(int totalPage, int currentPage, MessagePackage[] messageEntries, int unreadIndex, List<ConversationMessage>
            messages) {
        ELog.d("ConversationActivity", "onDataLoad()-> loadingMode=" + this.activity.loadMode + ", totalPage=" + totalPage + ", currentPage=" + currentPage + ", count=" + messageEntries.length + ", unreadIndex=" + unreadIndex);
        // More pages remain only while the reported total exceeds the current page.
        this.activity.pendingLoad = (totalPage > currentPage);
        this.activity.currentPage = currentPage;
        // These fields are set on the calling thread before the UI work is posted, so the runnable
        // reads the new values.
        this.activity.unreadPosition = unreadIndex;
        this.activity.runOnUiThread(new ConversationDataLoadedRunnable(this, unreadIndex, messages, messageEntries));
    }
}
