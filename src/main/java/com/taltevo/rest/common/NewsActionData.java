package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: timeWidgetStyle is a free string, not an enum, and may be null.
 */
public class NewsActionData {

    private Long categoryId;
    private String timeWidgetStyle;

    public Long getCategoryId() {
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
