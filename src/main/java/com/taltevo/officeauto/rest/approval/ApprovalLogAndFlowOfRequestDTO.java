package com.taltevo.officeauto.rest.approval;

import com.taltevo.rest.news.AttachmentDescriptor;
import com.taltevo.util.StringHelper;

import java.sql.Timestamp;
import java.util.List;

public class ApprovalLogAndFlowOfRequestDTO {

    private List<AttachmentDescriptor> attachmentList;
    private Timestamp createTime;
    private String remark;
    private String title;
    private Byte type;

    /**
     * Returns the stored list reference, so edits by the caller change this object.
     */
    public List<AttachmentDescriptor> getAttachmentList() {
        return attachmentList;
    }

    /**
     * Timestamp is mutable and returned by reference, so callers should copy it before changing
     * it.
     */
    public Timestamp getCreateTime() {
        return createTime;
    }

    public String getRemark() {
        return remark;
    }

    public String getTitle() {
        return title;
    }

    public Byte getType() {
        return type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
