package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setters; fields stay null unless set reflectively.
 */
public class ListBroadcastsResponse {

    private List<BroadcastDTO> broadcasts;
    /**
     * count is typed as String, so numeric use needs parsing.
     */
    private String count;
    private Long nextPageAnchor;

    public List<BroadcastDTO> getBroadcasts() {
        return broadcasts;
    }

    public String getCount() {
        return count;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
