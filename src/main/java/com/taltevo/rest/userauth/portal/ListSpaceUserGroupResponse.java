/*
 * Wraps the list of space user group auth entries returned for a group query; toString delegates
 * to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.rest.userauth.dto.SpaceUserGroupAuthDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListSpaceUserGroupResponse {

    private List<SpaceUserGroupAuthDTO> spaceUserGroupAuthList;

    public List<SpaceUserGroupAuthDTO> getSpaceUserGroupAuthList() {
        return spaceUserGroupAuthList;
    }

    /**
     * Stores the list reference as given, so it may be null.
     */
    public void setSpaceUserGroupAuthList(List<SpaceUserGroupAuthDTO> spaceUserGroupAuthList) {
        this.spaceUserGroupAuthList = spaceUserGroupAuthList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
