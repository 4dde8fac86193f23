/*
 * Returns one page of space user group members together with the anchor for the next page and a
 * total count; toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.userauth.portal;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.usergroup.dto.SpaceUserGroupMemberDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListSpaceUserGroupMemberResponse {

    /**
     * Long, matching the Long pageAnchor of the member list command.
     */
    private Long nextPageAnchor;
    /**
     * Names the element class explicitly, since the list's generic type argument is erased at
     * runtime.
     */
    @ItemType(SpaceUserGroupMemberDTO.class)
    private List<SpaceUserGroupMemberDTO> spaceUserGroupMemberList;
    private Long totalNum;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<SpaceUserGroupMemberDTO> getSpaceUserGroupMemberList() {
        return spaceUserGroupMemberList;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setSpaceUserGroupMemberList(List<SpaceUserGroupMemberDTO> spaceUserGroupMemberList) {
        this.spaceUserGroupMemberList = spaceUserGroupMemberList;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
