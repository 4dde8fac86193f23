/*
 * Carries a community id with a page offset and page size, all as Long values in public fields
 * that also have getters and setters.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ListAddressCommand
{
    public Long communityId;
    public Long pageOffset;
    public Long pageSize;
    
    public Long getCommunityId()
    {
        return communityId;
    }

    public Long getPageOffset()
    {
        return pageOffset;
    }

    public Long getPageSize()
    {
        return pageSize;
    }

    public void setCommunityId(Long communityId)
    {
        this.communityId = communityId;
    }

    /**
     * Writes the same pageOffset field as setPageOffset, so either name sets the offset and the
     * last call wins.
     */
    public void setOffset(Long pageOffset){
        this.pageOffset = pageOffset;
    }

    public void setPageOffset(Long pageOffset){
        this.pageOffset = pageOffset;
    }

    public void setPageSize(Long pageSize){
        this.pageSize = pageSize;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
