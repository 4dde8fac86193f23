package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class MeetingAttachmentDTO {

    /**
     * Has a getter but no setter, unlike the other content fields, so Java callers cannot fill it.
     */
    private String contentIconUrl;
    private String contentName;
    /**
     * Boxed Integer, so an unknown size is null; it also limits sizes to int range.
     */
    private Integer contentSize;
    private String contentUri;
    private String contentUrl;

    public String getContentIconUrl() {
        return contentIconUrl;
    }

    public String getContentName() {
        return contentName;
    }

    public Integer getContentSize() {
        return contentSize;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentName(String contentName) {
        this.contentName = contentName;
    }

    public void setContentSize(Integer contentSize) {
        this.contentSize = contentSize;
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
