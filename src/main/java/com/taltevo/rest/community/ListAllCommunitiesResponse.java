package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * getDtos returns the held list itself, or null if it was never filled.
 */
public class ListAllCommunitiesResponse {

    private List<CommunityInfoDTO> dtos;

    public List<CommunityInfoDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
