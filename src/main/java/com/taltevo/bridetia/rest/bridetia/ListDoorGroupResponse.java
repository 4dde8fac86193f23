package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDoorGroupResponse {

    private List<BridetiaGroupDTO> group;
    private mgmark.M_ListDoorGroupResponse__nextPageAnchor nextPageAnchor;

    public List<BridetiaGroupDTO> getGroup() {
        return group;
    }

    public mgmark.M_ListDoorGroupResponse__nextPageAnchor getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
