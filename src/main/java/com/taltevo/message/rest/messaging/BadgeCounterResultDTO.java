package com.taltevo.message.rest.messaging;

import com.taltevo.util.StringHelper;

import java.util.List;

public class BadgeCounterResultDTO {

    private List<ModuleBadge> badgeList;

    /**
     * Returns the stored list itself, or null when it was never filled.
     */
    public List<ModuleBadge> getBadgeList() {
        return badgeList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
