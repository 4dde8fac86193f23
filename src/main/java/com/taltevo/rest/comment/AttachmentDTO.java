package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

/**
 * Uses contentUrl where AttachmentDescriptor uses contentUri, so copying between them must map
 * that field by hand.
 */
public class AttachmentDTO {

    private String contentType;
    private String contentUrl;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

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
