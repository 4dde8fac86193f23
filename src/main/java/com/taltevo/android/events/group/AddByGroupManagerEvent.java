package com.taltevo.android.events.group;

/**
 * The user was added to a group chat by its manager.
 */
public class AddByGroupManagerEvent {
    /**
     * Boxed Long, stored exactly as passed, null included.
     */
    public Long groupId;

    public AddByGroupManagerEvent(Long groupId) {
        this.groupId = groupId;
    }
}
