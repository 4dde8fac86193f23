/*
 * Requests one page of withdrawal orders for the owner named by ownerType and ownerId. Paging is
 * anchor based: pageAnchor takes the nextPageAnchor of an earlier
 * ListPaymentWithdrawOrderResponse, and pageSize gives the number of orders wanted.
 */
package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

public class ListPaymentWithdrawOrderCommand {

    /**
     * ownerType is a free string; nothing here limits its values.
     */
    private String ownerType;
    private Long ownerId;
    private Long pageAnchor;
    private Integer pageSize;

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
