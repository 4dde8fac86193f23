package com.taltevo.rest.remind.command;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetColleagueGroupRemindsCommand {

    private Long organizationId;
    private Long userId;
    /**
     * Both a single sourceId and a sourceIds list exist; nothing here keeps them consistent or
     * requires either.
     */
    private Long sourceId;
    private List<String> sourceTypes;
    private List<Long> sourceIds;
    /**
     * startTime and endTime are independent boxed Longs; either may be null, and no check requires
     * start before end.
     */
    private Long startTime;
    private Long endTime;

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getSourceId() {
        return sourceId;
    }

    public void setSourceId(Long sourceId) {
        this.sourceId = sourceId;
    }

    public List<String> getSourceTypes() {
        return sourceTypes;
    }

    /**
     * Stores the given list reference without copying.
     */
    public void setSourceTypes(List<String> sourceTypes) {
        this.sourceTypes = sourceTypes;
    }

    public List<Long> getSourceIds() {
        return sourceIds;
    }

    public void setSourceIds(List<Long> sourceIds) {
        this.sourceIds = sourceIds;
    }

    public Long getStartTime() {
        return startTime;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
