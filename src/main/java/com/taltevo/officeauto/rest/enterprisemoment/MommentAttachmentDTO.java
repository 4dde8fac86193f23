package com.taltevo.officeauto.rest.enterprisemoment;

import com.taltevo.util.StringHelper;

/**
 * Holds both contentUri and contentUrl. Only contentName and contentUrl have getters, while
 * contentType, contentUri and size can only be set.
 */
public class MommentAttachmentDTO {

    private String contentName;
    private String contentType;
    private String contentUri;
    private String contentUrl;
    /**
     * An Integer, so values above 2,147,483,647 cannot be held.
     */
    private Integer size;

    public String getContentName() {
        return contentName;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
