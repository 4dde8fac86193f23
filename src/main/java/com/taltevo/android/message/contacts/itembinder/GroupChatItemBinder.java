package com.taltevo.android.message.contacts.itembinder;

import android.view.View;

import com.taltevo.android.message.conversation.ui.ConversationActivity;
import com.taltevo.rest.group.GroupDTO;

/**
 * A group chat found by the search; a tap opens its conversation.
 */
public class GroupChatItemBinder extends ResultRowBinder<GroupDTO> {

    @Override
    String getName(GroupDTO item) {
        return item.getName();
    }

    @Override
    String getAvatarUrl(GroupDTO item) {
        return item.getAvatarUrl();
    }

    @Override
    void onItemClick(View view, GroupDTO item) {
        // A group without an id cannot be opened, so the tap is ignored.
        if (item.getId() != null) {
            ConversationActivity.actionConversation(view.getContext(), 2, item.getId());
        }
    }
}
