package com.taltevo.rest.launchpadbase.groupinstanceconfig;

import com.taltevo.util.StringHelper;

public class News {

    /**
     * categoryId is an Integer here, while some commands use Long category ids.
     */
    private Integer categoryId;
    private String timeWidgetStyle;

    public Integer getCategoryId() {
        return categoryId;
    }

    public String getTimeWidgetStyle() {
        return timeWidgetStyle;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
