package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class NewsFlash {

    private Integer categoryId;
    /**
     * newsSize is not bounded here; null, zero or negative values pass through.
     */
    private Integer newsSize;

    public Integer getCategoryId() {
        return categoryId;
    }

    public Integer getNewsSize() {
        return newsSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
