package com.taltevo.officeauto.rest.meeting;

import com.taltevo.util.StringHelper;

public class MeetingAttachmentDTO {

    private String contentIconUrl;
    private String contentName;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
