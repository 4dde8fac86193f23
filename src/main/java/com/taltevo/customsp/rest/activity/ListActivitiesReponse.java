package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One page of activities. The list comes back uncopied, and nextPageAnchor may be null.
 */
public class ListActivitiesReponse {

    private List<ActivityDTO> activities;
    private Long nextPageAnchor;

    public List<ActivityDTO> getActivities() {
        return activities;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
