package com.taltevo.rest.ui.organization;

import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * CommunityDTO comes from rest.address.
 */
public class ListCommunitiesBySceneResponse {

    private List<CommunityDTO> dtos;

    public List<CommunityDTO> getDtos() {
        return dtos;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
