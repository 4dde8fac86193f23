package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

public class CommunityMapSearchTypeDTO {

    /**
     * Kept as a String; CommunityMapSearchContentType.fromCode turns it into a constant or null.
     */
    private String contentType;
    private String name;

    public String getContentType() {
        return contentType;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
