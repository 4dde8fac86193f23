package com.taltevo.rest.community;

import com.taltevo.rest.address.CommunityDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Nothing here assigns list, so getList returns null unless something outside these methods fills
 * it.
 */
public class ListCommunitiesByOrgIdResponse {

    private List<CommunityDTO> list;

    public List<CommunityDTO> getList() {
        return list;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
