package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class AttachmentDescriptor {

    private Byte contentType;
    private String contentUri;
    private String contentUrl;

    public void setContentType(Byte contentType) {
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
