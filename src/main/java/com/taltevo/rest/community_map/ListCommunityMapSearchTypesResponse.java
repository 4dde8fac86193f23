package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * getSearchTypes returns the held list itself; it is null when never assigned.
 */
public class ListCommunityMapSearchTypesResponse {

    private List<CommunityMapSearchTypeDTO> searchTypes;

    public List<CommunityMapSearchTypeDTO> getSearchTypes() {
        return searchTypes;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
