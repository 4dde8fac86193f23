package com.taltevo.android.group.event;

import com.taltevo.rest.group.ClubType;

/**
 * Event tagged with the club type it concerns; the type is set once, at construction.
 */
public class FinishClubEvent {
    private ClubType type;

    public FinishClubEvent(ClubType type) {
        this.type = type;
    }

    public ClubType getType() {
        return type;
    }
}
