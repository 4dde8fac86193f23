package com.taltevo.customsp.rest.activity;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One page of attachments plus nextPageAnchor. Either may be null, and the list is not copied.
 */
public class ListActivityAttachmentsResponse {

    private List<ActivityAttachmentDTO> attachments;
    private Long nextPageAnchor;

    public List<ActivityAttachmentDTO> getAttachments() {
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
