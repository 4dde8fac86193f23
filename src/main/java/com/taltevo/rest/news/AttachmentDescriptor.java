package com.taltevo.rest.news;

import com.taltevo.util.StringHelper;

public class AttachmentDescriptor {

    private String contentType;
    /**
     * contentUri and contentUrl are separate fields; setting one never updates the other, so both
     * may disagree or be null.
     */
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

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
