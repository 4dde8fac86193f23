package com.taltevo.android.events.group;

/**
 * A group chat was dissolved.
 */
public class GroupChatDissolvedEvent {
    /**
     * Id of the dissolved group chat, stored as passed.
     */
    public Long groupId;

    public GroupChatDissolvedEvent(Long groupId) {
        this.groupId = groupId;
    }
}
