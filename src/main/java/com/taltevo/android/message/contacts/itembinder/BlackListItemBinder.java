package com.taltevo.android.message.contacts.itembinder;

import android.view.View;

import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.rest.user.MessageSessionInfoDTO;

/**
 * A blacklisted conversation found by the search; a tap opens it (a group chat or a private chat).
 */
public class BlackListItemBinder extends ResultRowBinder<MessageSessionInfoDTO> {

    @Override
    String getName(MessageSessionInfoDTO item) {
        return item.getName();
    }

    @Override
    String getAvatarUrl(MessageSessionInfoDTO item) {
        return item.getAvatar();
    }

    @Override
    void onItemClick(View view, MessageSessionInfoDTO item) {
        // Without a target id there is nothing to open.
        if (item.getTargetId() == null) {
            return;
        }
        // Flag 1 means a group chat and opens type 2, the same type GroupChatItemBinder uses. Null
        // or any other value opens type 5.
        boolean groupChat = item.getGroupChatFlag() != null && item.getGroupChatFlag() == 1;
        ConversationActivity.actionConversation(view.getContext(), groupChat ? 2 : 5, item.getTargetId());
    }
}
