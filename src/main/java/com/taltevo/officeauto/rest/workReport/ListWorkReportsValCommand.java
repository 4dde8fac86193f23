package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Filter for report values. startTime and endTime are separate boxed Longs, and nothing here
 * checks that startTime precedes endTime. applierIds is held by reference, not copied. pageOffset
 * is the only field that can be read back.
 */
public class ListWorkReportsValCommand {

    private List<Long> applierIds;
    private Long endTime;
    private Long ownerId;
    private String ownerType;
    private Integer pageOffset;
    private Integer pageSize;
    private Byte readStatus;
    private Long reportId;
    private Long startTime;

    public void setApplierIds(List<Long> applierIds) {
        this.applierIds = applierIds;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public Integer getPageOffset() {
        return pageOffset;
    }

    public void setPageOffset(Integer pageOffset) {
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setReadStatus(Byte readStatus) {
        this.readStatus = readStatus;
    }

    public void setReportId(Long reportId) {
        this.reportId = reportId;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
