package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListUserAccessCommunityResponse {

    private List<Long> accessCommunityIds;

    /**
     * Returns the stored list, not a copy. It is null when never assigned.
     */
    public List<Long> getAccessCommunityIds() {
        return accessCommunityIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
