package com.taltevo.officeauto.rest.approval;

import com.taltevo.rest.news.AttachmentDescriptor;
import com.taltevo.util.StringHelper;

import java.util.List;

public class CreateApprovalRequestBySceneCommand {

    /**
     * approvalType is not checked against the ApprovalType codes; a value outside 1 to 3 is stored
     * unchanged.
     */
    private Byte approvalType;
    private List<AttachmentDescriptor> attachmentList;
    private Long categoryId;
    private String contentJson;
    private Long effectiveDate;
    /**
     * hourLength is kept separately from timeRangeList; setting one never recomputes the other.
     */
    private Double hourLength;
    private String reason;
    private List<TimeRange> timeRangeList;
    private String sceneToken;

    public void setApprovalType(Byte approvalType) {
        this.approvalType = approvalType;
    }

    /**
     * Like setTimeRangeList, this stores the caller's list itself, so later edits to that list are
     * seen here.
     */
    public void setAttachmentList(List<AttachmentDescriptor> attachmentList) {
        this.attachmentList = attachmentList;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setContentJson(String contentJson) {
        this.contentJson = contentJson;
    }

    public void setEffectiveDate(Long effectiveDate) {
        this.effectiveDate = effectiveDate;
    }

    public void setHourLength(Double hourLength) {
        this.hourLength = hourLength;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setTimeRangeList(List<TimeRange> timeRangeList) {
        this.timeRangeList = timeRangeList;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
