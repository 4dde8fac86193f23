/*
 * Collects the parameters for listing sample quality inspections: a required owner scope, optional
 * community and namespace ids, two sync-time markers and anchor paging. It is a mutable bean
 * created empty and filled through setters. toString renders the current state as JSON using
 * StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

import java.sql.Timestamp;

import javax.validation.constraints.NotNull;

public class ListSampleQualityInspectionCommand {
    private Long communityId;
    /**
     * Two sync markers of different types sit side by side: lastSyncTime as a raw string and
     * lastUpdateSyncTime as a java.sql.Timestamp. This class neither converts one into the other
     * nor keeps them in step.
     */
    private String lastSyncTime;
    private Timestamp lastUpdateSyncTime;
    
    private Integer namespaceId;
    
    @NotNull
    private Long ownerId;
    
    @NotNull
    private String ownerType;
    
    private Long pageAnchor;
    
    private Integer pageSize;
    
    public ListSampleQualityInspectionCommand() {}

    public Long getCommunityId() {
        return communityId;
    }

    public String getLastSyncTime() {
        return lastSyncTime;
    }

    public Timestamp getLastUpdateSyncTime() {
        return lastUpdateSyncTime;
    }
    
    public Integer getNamespaceId() {
        return namespaceId;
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

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setLastSyncTime(String lastSyncTime) {
        this.lastSyncTime = lastSyncTime;
    }

    public void setLastUpdateSyncTime(Timestamp lastUpdateSyncTime) {
        this.lastUpdateSyncTime = lastUpdateSyncTime;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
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
    
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
