package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

/**
 * attachmentId is a String, unlike the Long activityId. Both fields can only be set here.
 */
public class DownloadActivityAttachmentCommand {

    private Long activityId;
    private String attachmentId;

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public void setAttachmentId(String attachmentId) {
        this.attachmentId = attachmentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
