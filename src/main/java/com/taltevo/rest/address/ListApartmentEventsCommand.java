/*
 * Holds an address id, a page anchor and a page size for one paged request, with plain accessors
 * and a JSON toString.
 */
package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ListApartmentEventsCommand {
    /**
     * 房源id
     * */
    private Long addressId;

    /**
     * Same Long type as nextPageAnchor in ListApartmentEventsResponse, so that value can be passed
     * back here.
     */
    private Long pageAnchor;

    private Integer pageSize;

    public Long getAddressId() {
        return addressId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }
}
