package com.taltevo.android.group.event;

import com.taltevo.rest.group.ClubType;

/**
 * Tells listeners whether the list for one club type is empty.
 */
public class ClubLaunchpadShowEvent {
    private ClubType type;
    private boolean empty;

    public ClubLaunchpadShowEvent(ClubType type, boolean empty) {
        this.type = type;
        this.empty = empty;
    }

    public ClubType getType() {
        return type;
    }

    public boolean isEmpty() {
        return empty;
    }
}
