package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class ActivityAttachmentDTO {

    private mgmark.M_ActivityAttachmentDTO__activityId activityId;
    private String contentUri;
    private String contentUrl;
    private Integer fileSize;
    private mgmark.M_ActivityAttachmentDTO__id id;
    private String name;

    public mgmark.M_ActivityAttachmentDTO__activityId getActivityId() {
        return activityId;
    }

    public String getContentUri() {
        return contentUri;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Integer getFileSize() {
        return fileSize;
    }

    public mgmark.M_ActivityAttachmentDTO__id getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
