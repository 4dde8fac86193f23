package com.taltevo.customsp.rest.forum.vo;

import com.taltevo.util.StringHelper;

/**
 * Read-only card. There are no setters, so each field keeps the value it was given by other means,
 * or null.
 */
public class ForwardVO {

    private String title;
    private String label;
    private String description;
    private String imgUrl;
    private String targetUrl;

    public String getTitle() {
        return title;
    }

    public String getLabel() {
        return label;
    }

    public String getDescription() {
        return description;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getTargetUrl() {
        return targetUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
