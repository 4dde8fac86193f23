package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

/**
 * A pair of content type and URL that can only be read; neither field is set within this class.
 */
public class AttachmentDTO {

    private String contentType;
    private String contentUrl;

    public String getContentType() {
        return contentType;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
