package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Pairs a display name with a contentType string; either may be null.
 */
public class SearchTypeDTO {
    private String name;
    private String contentType;

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
