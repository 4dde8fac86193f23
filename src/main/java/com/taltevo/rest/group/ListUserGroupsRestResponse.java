package com.taltevo.rest.group;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListUserGroupsRestResponse extends RestResponseBase {

    /**
     * Bare list with no page anchor, unlike ListGroupsByNamespaceIdRestResponse.
     */
    private List<GroupDTO> response;

    public List<GroupDTO> getResponse() {
        return response;
    }
}
