package com.taltevo.rest.widget;

import com.taltevo.util.StringHelper;

public class ApplyGalleryConfig {

    private Integer maxShowNum;

    public Integer getMaxShowNum() {
        return maxShowNum;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
