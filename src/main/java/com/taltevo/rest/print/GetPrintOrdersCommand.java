/*
 * Request parameters for fetching print orders: a namespace, an owner id and type, and an order
 * number. All four fields are boxed, start null and are stored unchecked, so whoever consumes the
 * command decides which are required. toString uses StringHelper.toJsonString.
 */
package com.taltevo.rest.print;

import com.taltevo.util.StringHelper;

public class GetPrintOrdersCommand {

    private Integer namespaceId;

    private Long orderNo;

    private Long ownerId;

    private String ownerType;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrderNo() {
        return orderNo;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrderNo(Long orderNo) {
        this.orderNo = orderNo;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }

}
