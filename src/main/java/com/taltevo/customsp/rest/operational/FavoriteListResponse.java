package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One page of favorites. nextPageAnchor is a boxed Integer, so check it for null before unboxing.
 */
public class FavoriteListResponse {

    private List<OperationalDTO> list;
    private Integer nextPageAnchor;

    public List<OperationalDTO> getList() {
        return list;
    }

    public Integer getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
