package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * getCommunities returns the held list itself, or null if it was never filled.
 */
public class ListAllCommunitiesWithAggregationResponse {
    private List<CommunityInfoDTO> communities;

    public List<CommunityInfoDTO> getCommunities() {
        return communities;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
