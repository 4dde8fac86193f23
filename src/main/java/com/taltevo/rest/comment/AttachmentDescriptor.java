package com.taltevo.rest.comment;

import com.taltevo.util.StringHelper;

/**
 * Uses contentUri, not the contentUrl in AttachmentDTO. Both fields can be set and read.
 */
public class AttachmentDescriptor {
    private String contentType;

    private String contentUri;

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public String getContentUri() {
        return contentUri;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
