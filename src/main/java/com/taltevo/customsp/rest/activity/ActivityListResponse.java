package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Response for the activity list view. It has getters only, so this class never assigns its own
 * fields.
 */
public class ActivityListResponse {

    private ActivityDTO activity;
    private Integer creatorFlag;
    private Long nextAnchor;
    /**
     * Returned as held, without a copy, and null if nothing filled it.
     */
    private List<ActivityMemberDTO> roster;

    public ActivityDTO getActivity() {
        return activity;
    }

    public Integer getCreatorFlag() {
        return creatorFlag;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    public List<ActivityMemberDTO> getRoster() {
        return roster;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
