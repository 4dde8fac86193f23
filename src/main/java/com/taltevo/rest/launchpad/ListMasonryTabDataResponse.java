package com.taltevo.rest.launchpad;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMasonryTabDataResponse {

    private List<MasonryTabDataDTO> list;
    /**
     * Anchor to pass for the next page; a boxed Long, so null when absent.
     */
    private Long nextPageAnchor;

    public List<MasonryTabDataDTO> getList() {
        return list;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
