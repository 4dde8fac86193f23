/*
 * Applies a loaded batch of message packages to a HotlinesConversationActivity. It settles the
 * enabled flag and shows the conversation-end state when the last package is a divider about
 * closing, timeout or ending. It then updates the unread badge, hands the image messages and
 * packages to the adapter, and positions the list according to sendMode. It finishes by hiding the
 * header note and resetting sendMode to -1, so each sendMode value applies to one update only.
 */
package com.taltevo.android.vendor.module.hotline;

import com.taltevo.android.message.conversation.MessagePackage;
import com.taltevo.android.message.conversation.holder.DividerMsg;
import com.taltevo.android.utils.Utils;

import java.util.List;

import org.apache.commons.lang.ArrayUtils;
import android.view.View;

public final class MessageListUpdateRunnable implements Runnable {
    public final HotlinesConversationActivity activity;
    public final MessagePackage[] messagePackages;
    public final int count;
    public final List imageMessages;

    public MessageListUpdateRunnable(HotlinesConversationActivity activity, MessagePackage[] messagePackageArr, int i, List list) {
        this.activity = activity;
        this.messagePackages = messagePackageArr;
        this.count = i;
        this.imageMessages = list;
    }

    @Override
    public final void run() {
        MessagePackage[] messagePackageArr = this.messagePackages;
        int i = this.count;
        List list = this.imageMessages;
        // A known session identifier or real name clears enabled, which lets the
        // end-of-conversation check below run.
        if (!Utils.isNullString(activity.sessionIdentifier) || !Utils.isNullString(activity.realName)) {
            activity.enabled = false;
        }
        if (ArrayUtils.isNotEmpty(messagePackageArr) && !activity.enabled) {
            MessagePackage messagePackage = messagePackageArr[messagePackageArr.length - 1];
            if (messagePackage.getType().name().equals("DIVIDER")) {
                DividerMsg dividerMsg = (DividerMsg) messagePackage.getData();
                // The divider text is matched against Chinese phrases for closing the
                // conversation, timeout and ending; any one of them triggers the end state.
                if (dividerMsg.getText().toString().contains("关闭会话") || dividerMsg.getText().toString().contains("超时") || dividerMsg.getText().toString().contains("结束")) {
                    activity.showConversationEnd();
                }
            }
        }
        // Kind 1 sets enabled back to false after 500 ms.
        activity.headBinding.conversationNoteHead.postDelayed(new ConversationLoadRunnable(activity, 1), 500);
        // The badge shows only with at least 10 unread and a positive batch count; for example, 9
        // unread or a count of 0 hides it.
        if (activity.unreadCount < 10 || i <= 0) {
            activity.binding.tvUnreadCount.setVisibility(View.GONE);
        } else {
            activity.binding.tvUnreadCount.setVisibility(View.VISIBLE);
            activity.binding.tvUnreadCount.setText(activity.getString(R.string.message_new_with_num, new Object[]{Integer.valueOf(activity.unreadCount)}));
        }
        activity.adapter.setImageMessages(list);
        int sendMode = activity.sendMode;
        if (sendMode != 0) {
            if (sendMode == 1) {
                // Counts the rows before the list is replaced, so the selection is offset by the
                // rows added: 21 rows before and 31 after give 31 - 20 = 11.
                int count = activity.adapter.getCount() - 1;
                activity.adapter.setMessagePackageList(messagePackageArr);
                activity.binding.conversationListview.setSelection(activity.adapter.getCount() - count);
            } else if (sendMode != 2) {
                activity.adapter.setMessagePackageList(messagePackageArr);
            } else {
                activity.adapter.setMessagePackageList(messagePackageArr);
                activity.binding.conversationListview.setSelection(activity.adapter.getCount());
            }
        } else {
            activity.adapter.setMessagePackageList(messagePackageArr);
            activity.binding.conversationListview.setSelection(activity.adapter.getCount());
        }
        activity.headBinding.conversationNoteHead.setVisibility(View.GONE);
        activity.sendMode = -1;
    }
}
