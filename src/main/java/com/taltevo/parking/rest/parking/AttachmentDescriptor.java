package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Keeps contentUri and contentUrl as separate fields. Setting one never fills in the other.
 * informationType is a boxed Byte and may be null.
 */
public class AttachmentDescriptor {

    private String contentType;
    private String contentUri;
    private String contentUrl;
    private Byte informationType;

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setInformationType(Byte informationType) {
        this.informationType = informationType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
