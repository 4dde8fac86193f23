/*
 * Holds one page of SpaceUserGroupDTO entries together with a next-page anchor and a total count,
 * each set and read through plain accessors.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.usergroup.dto.SpaceUserGroupDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOrgSpaceUserGroupPageableResponse{

    /**
     * Tags the list with its element class, which erasure removes from the List type at runtime.
     */
    @ItemType(SpaceUserGroupDTO.class)
    public List<SpaceUserGroupDTO> spaceUserGroupList;

    /**
     * Long, the same type as pageAnchor in ListOrgSpaceUserGroupPageableCommand, so the value can
     * be set there without conversion.
     */
    private Long nextPageAnchor;

    private Long totalNum;

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<SpaceUserGroupDTO> getSpaceUserGroupList() {
        return spaceUserGroupList;
    }

    public Long getTotalNum() {
        return totalNum;
    }

    public void setNextPageAnchor(Long nextPageAnchor) {
        this.nextPageAnchor = nextPageAnchor;
    }

    public void setSpaceUserGroupList(List<SpaceUserGroupDTO> spaceUserGroupList) {
        this.spaceUserGroupList = spaceUserGroupList;
    }

    public void setTotalNum(Long totalNum) {
        this.totalNum = totalNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
