package com.taltevo.android.events.group;

/**
 * A group chat's status changed.
 */
public class GroupChatStatusChangedEvent {
    /**
     * Id of the changed group chat, stored as passed.
     */
    public Long groupId;

    public GroupChatStatusChangedEvent(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }
}
