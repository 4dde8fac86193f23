package com.taltevo.customsp.rest.announcement;

import com.taltevo.util.StringHelper;

public class AttachmentDTO {

    private mgmark.M_AttachmentDTO__contentType contentType;
    private mgmark.M_AttachmentDTO__contentUrl contentUrl;

    public mgmark.M_AttachmentDTO__contentType getContentType() {
        return contentType;
    }

    public mgmark.M_AttachmentDTO__contentUrl getContentUrl() {
        return contentUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
