package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * Getters only, no setters or constructor, so fields stay null unless they are set reflectively.
 */
public class ActivityAttachmentDTO {

    private Long activityId;
    private String contentUri;
    private String contentUrl;
    /**
     * Integer file size is null when absent and cannot exceed Integer.MAX_VALUE.
     */
    private Integer fileSize;
    /**
     * The attachment id is a String, while activityId is a Long.
     */
    private String id;
    private String name;

    public Long getActivityId() {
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

    public String getId() {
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
