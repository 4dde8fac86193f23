package com.taltevo.android.group.event;

import com.taltevo.rest.group.ClubType;

/**
 * Event tagged with a club type. This constructor leaves refreshAllFragment false, and nothing
 * shown sets it.
 */
public class RefreshClubEvent {
    private ClubType type;
    private boolean refreshAllFragment;

    public RefreshClubEvent(ClubType type) {
        this.type = type;
    }

    public ClubType getType() {
        return type;
    }

    public boolean isRefreshAllFragment() {
        return refreshAllFragment;
    }
}
