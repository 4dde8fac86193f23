package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Group list returned together with nextPageAnchor. The field is named group in the singular but
 * holds a list.
 */
public class ListDoorGroupResponse {

    private List<BridetiaGroupDTO> group;
    private Long nextPageAnchor;

    public List<BridetiaGroupDTO> getGroup() {
        return group;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
