/*
 * Carries the query parameters for listing evaluations: an owner scope, an optional start and end
 * time, and anchor-based paging. It is a plain mutable bean with a no-argument constructor and
 * setters, so it can be filled field by field. toString renders the current field values as JSON
 * through StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListEvaluationsCommand {
    private Long endTime;
    
    @NotNull
    private Long ownerId;
    
    @NotNull
    private String ownerType;
    
    private Long pageAnchor;
    
    private Integer pageSize;
    
    private Long startTime;
    
    public ListEvaluationsCommand() {}

    public Long getEndTime() {
        return endTime;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Long getStartTime() {
        return startTime;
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

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
