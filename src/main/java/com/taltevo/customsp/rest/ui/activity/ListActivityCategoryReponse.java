package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.customsp.rest.activity.ActivityCategoryDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListActivityCategoryReponse {

    private List<ActivityCategoryDTO> activityCategoryList;

    /**
     * Hands back the stored list itself, not a copy.
     */
    public List<ActivityCategoryDTO> getActivityCategoryList() {
        return activityCategoryList;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
