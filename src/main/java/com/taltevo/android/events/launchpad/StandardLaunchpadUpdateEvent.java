package com.taltevo.android.events.launchpad;

/**
 * The apps of a launchpad group changed.
 */
public class StandardLaunchpadUpdateEvent {
    public Long layoutId;
    public Long groupId;

    /**
     * Argument order is the layout id, then the group id. Both are stored as passed.
     */
    public StandardLaunchpadUpdateEvent(Long layoutId, Long groupId) {
        this.layoutId = layoutId;
        this.groupId = groupId;
    }
}
