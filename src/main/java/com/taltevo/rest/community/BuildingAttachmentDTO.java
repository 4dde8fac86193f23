package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Getters only; contentType is a raw String, and nothing here checks it against ContentType codes.
 */
public class BuildingAttachmentDTO {

    private String contentType;
    private String contentUri;
    private String contentUrl;

    public String getContentType() {
        return contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
