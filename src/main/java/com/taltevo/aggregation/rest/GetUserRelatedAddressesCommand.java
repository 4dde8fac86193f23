package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class GetUserRelatedAddressesCommand {

    /**
     * All three fields are boxed and null until set; unboxing a getter's result into a primitive
     * throws NullPointerException when it was never set.
     */
    private Byte aggregationFlag;
    private Integer namespaceId;
    private Long userId;

    public Byte getAggregationFlag() {
        return aggregationFlag;
    }

    public void setAggregationFlag(Byte aggregationFlag) {
        this.aggregationFlag = aggregationFlag;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
