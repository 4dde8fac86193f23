package com.taltevo.android.events.group;

/**
 * The user was removed from a group chat by its manager.
 */
public class RevokedByGroupManagerEvent {
    /**
     * Id of the group chat the user left, stored as passed.
     */
    public Long groupId;

    public RevokedByGroupManagerEvent(Long groupId) {
        this.groupId = groupId;
    }

    public Long getGroupId() {
        return groupId;
    }
}
