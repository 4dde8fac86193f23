package com.taltevo.android.vendor.modual.workflow.model;

import com.taltevo.util.StringHelper;

/**
 * A picture attached to a community grid feedback.
 */
public class CmCommunityAttachmentDTO {

    private String fileName;
    private String url;

    public String getFileName() {
        return fileName;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        // toString gives the JSON form of both fields.
        return StringHelper.toJsonString(this);
    }
}
