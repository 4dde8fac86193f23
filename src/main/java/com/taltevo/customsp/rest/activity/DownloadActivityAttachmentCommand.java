package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

public class DownloadActivityAttachmentCommand {

    private mgmark.M_DownloadActivityAttachmentCommand__activityId activityId;
    private mgmark.M_DownloadActivityAttachmentCommand__attachmentId attachmentId;

    public void setActivityId(mgmark.M_DownloadActivityAttachmentCommand__activityId activityId) {
        this.activityId = activityId;
    }

    public void setAttachmentId(mgmark.M_DownloadActivityAttachmentCommand__attachmentId attachmentId) {
        this.attachmentId = attachmentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
