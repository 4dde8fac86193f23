/*
 * Holds the request parameters for listing factors within one owner scope, paged by an anchor and
 * a page size. It is a mutable bean created with the empty constructor and then filled through
 * setters. toString returns its JSON form from StringHelper.
 */
package com.taltevo.rest.quality;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ListFactorsCommand {
    @NotNull
    private Long ownerId;
    
    @NotNull
    private String ownerType;
    
    private Long pageAnchor;
    
    private Integer pageSize;
    
    public ListFactorsCommand() {}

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
