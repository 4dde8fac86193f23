package com.taltevo.rest.appurl;

import com.taltevo.util.StringHelper;

/**
 * Getters only. linkUrl and logoUrl are held as plain strings, and no URL parsing happens here.
 */
public class AppUrlDTO {

    private String description;
    private String linkUrl;
    private String logoUrl;
    private String name;

    public String getDescription() {
        return description;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
