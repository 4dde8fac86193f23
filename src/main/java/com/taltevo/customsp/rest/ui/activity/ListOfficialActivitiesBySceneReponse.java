package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListOfficialActivitiesBySceneReponse {

    /**
     * Raw List, so the element type is not checked at compile time.
     */
    private List activities;
    private Long nextPageAnchor;

    public List getActivities() {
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
