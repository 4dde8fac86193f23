/*
 * Query parameters for reading news tags. ownerId and ownerType are the only @NotNull fields;
 * categoryId, isSearch and the paging pair carry no constraint and may stay null. There is no
 * toString override, so it prints in the default Object form.
 */
package com.taltevo.rest.news;

import javax.validation.constraints.NotNull;

public class GetNewsTagCommand {

    private Long categoryId;

    /**
     * A boxed Byte rather than a boolean, so it can also be null when the caller leaves it unset.
     */
    private Byte isSearch;

    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;

    /**
     * pageNo and pageSize are boxed and unchecked here, so null, zero or negative values all pass
     * validation.
     */
    private Integer pageNo;
    
    private Integer pageSize;

    public Long getCategoryId() {
        return categoryId;
    }

    
    public Byte getIsSearch() {
        return isSearch;
    }

    
    public Long getOwnerId() {
        return ownerId;
    }

    
    public String getOwnerType() {
        return ownerType;
    }

    
    public Integer getPageNo() {
        return pageNo;
    }

    
    public Integer getPageSize() {
        return pageSize;
    }

    
    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }


    
    public void setIsSearch(Byte isSearch) {
        this.isSearch = isSearch;
    }


    
    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }


    
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }


    
    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }


    
    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
