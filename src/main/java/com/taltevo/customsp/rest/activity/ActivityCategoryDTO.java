package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class ActivityCategoryDTO {

    private mgmark.M_ActivityCategoryDTO__allFlag allFlag;
    private String iconUrl;
    private Long id;
    private CharSequence name;
    private String selectedIconUrl;

    public mgmark.M_ActivityCategoryDTO__allFlag getAllFlag() {
        return allFlag;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public Long getId() {
        return id;
    }

    public CharSequence getName() {
        return name;
    }

    public String getSelectedIconUrl() {
        return selectedIconUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
