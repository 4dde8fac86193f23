package com.taltevo.rest.launchpad;

import com.taltevo.util.StringHelper;

/**
 * One masonry tab entry. customField1 and customField2 are untyped strings whose meaning this
 * class does not define; getters only.
 */
public class MasonryTabDataDTO {

    private String customField1;
    private String customField2;
    private String iconUrl;
    private String router;
    private String tag;
    private String title;

    public String getCustomField1() {
        return customField1;
    }

    public String getCustomField2() {
        return customField2;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getRouter() {
        return router;
    }

    public String getTag() {
        return tag;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
