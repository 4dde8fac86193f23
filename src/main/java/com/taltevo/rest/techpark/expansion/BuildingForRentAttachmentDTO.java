package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class BuildingForRentAttachmentDTO {

    /**
     * Both contentUri and contentUrl are stored. Each setter is independent, so this class does
     * not derive one from the other.
     */
    private String contentUri;
    private String contentUrl;

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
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
