/*
 * Applies a freshly loaded batch of conversation messages on the screen. It shows an unread
 * banner, hands the image messages and message packages to the adapter, and then places the list
 * according to the activity's loadMode. A pending initialMsgId defers positioning to a scroll
 * runnable. Every branch clears the loading header and resets loadMode to -1.
 */
package com.taltevo.android.message.conversation.ui;

import com.taltevo.android.R;
import com.taltevo.android.message.conversation.MessagePackage;

import java.util.List;
import android.view.View;

class ConversationDataLoadedRunnable implements Runnable {
    public final ConversationActivity.MessageDataLoadedListener listener;
    /**
     * Position of the first unread message; it only gates the unread banner.
     */
    public final int unreadIndex;
    public final List messages;
    public final MessagePackage[] packages;

    public ConversationDataLoadedRunnable(ConversationActivity.MessageDataLoadedListener listener, int unreadIndex, List messages,
                                          MessagePackage[] packages) {
        this.listener = listener;
        this.unreadIndex = unreadIndex;
        this.messages = messages;
        this.packages = packages;
    }

    @Override
    public void run() {
        // The banner appears only for ten or more unread with a positive index; for example 12
        // unread at index 5 shows a count of 12, while 9 unread hides it.
        if ((this.listener.activity.unreadCount >= 10) && (this.unreadIndex > 0)) {
            this.listener.activity.conversationBinding.tvUnreadCount.setVisibility(View.VISIBLE);
            this.listener.activity.conversationBinding.tvUnreadCount.setText(this.listener.activity.getString(R.string.message_new_with_num, this.listener
                    .activity.unreadCount));
        } else {
            this.listener.activity.conversationBinding.tvUnreadCount.setVisibility(View.GONE);
        }
        // Image messages are set before the package list, so the adapter has them when the list is
        // rebuilt.
        this.listener.activity.adapter.setImageMessages(this.messages);

        int oldCount;
        int oldLastIndex;
        switch (this.listener.activity.loadMode) {
            case 0:
                this.listener.activity.adapter.setMessagePackageList(this.packages);

                // A target message id defers the scroll by 100 ms to ConversationScrollRunnable,
                // which finds the message in the new list; otherwise the list jumps to the last
                // row.
                if (this.listener.activity.initialMsgId > 0) {
                    this.listener.activity.conversationBinding.conversationListview.postDelayed(new ConversationScrollRunnable(this), 100L);
                } else {
                    this.listener.activity.conversationBinding.conversationListview.setSelection(this.listener.activity.adapter.getCount());
                }

                this.listener.activity.loadingHeadBinding.conversationNoteHead.setVisibility(View.GONE);
                // Resetting to -1 keeps a later load from being handled as this mode again.
                this.listener.activity.loadMode = -1;
                break;
            case 1:
                // The count is read before the list is replaced, so it reflects the rows already
                // shown.
                oldCount = this.listener.activity.adapter.getCount();
                oldLastIndex = oldCount - 1;

                this.listener.activity.adapter.setMessagePackageList(this.packages);
                if (this.listener.activity.initialMsgId > 0) {
                    this.listener.activity.conversationBinding.conversationListview.postDelayed(new ConversationPageScrollRunnable(this), 100L);
                    this.listener.activity.loadingHeadBinding.conversationNoteHead.setVisibility(View.GONE);

                    this.listener.activity.loadMode = -1;
                } else {
                    // keep the previously first visible message in place after older messages were prepended
                    this.listener.activity.conversationBinding.conversationListview.setSelection(this.listener.activity.adapter.getCount() - oldLastIndex);
                    this.listener.activity.loadingHeadBinding.conversationNoteHead.setVisibility(View.GONE);

                    this.listener.activity.loadMode = -1;
                }
                break;
            // Mode 2 positions the list the same way as mode 0.
            case 2:
                this.listener.activity.adapter.setMessagePackageList(this.packages);

                if (this.listener.activity.initialMsgId > 0) {
                    this.listener.activity.conversationBinding.conversationListview.postDelayed(new ConversationScrollRunnable(this), 100L);
                } else {
                    this.listener.activity.conversationBinding.conversationListview.setSelection(this.listener.activity.adapter.getCount());
                }

                this.listener.activity.loadingHeadBinding.conversationNoteHead.setVisibility(View.GONE);
                this.listener.activity.loadMode = -1;
                break;
            default:
                // Any other mode only replaces the list and leaves the scroll position alone.
                this.listener.activity.adapter.setMessagePackageList(this.packages);
                this.listener.activity.loadingHeadBinding.conversationNoteHead.setVisibility(View.GONE);
                this.listener.activity.loadMode = -1;
        }
    }
}
