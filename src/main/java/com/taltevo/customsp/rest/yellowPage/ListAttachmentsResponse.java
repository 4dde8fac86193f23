package com.taltevo.customsp.rest.yellowPage;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListAttachmentsResponse {

    private List<AttachmentDTO> attachments;
    /**
     * Boxed Long, so it may be null.
     */
    private Long nextPageAnchor;

    /**
     * Returns the stored list itself, not a copy.
     */
    public List<AttachmentDTO> getAttachments() {
        return attachments;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
