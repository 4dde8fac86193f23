package com.taltevo.customsp.rest.operational;

import com.taltevo.util.StringHelper;

/**
 * List request. namespaceId, ownerType and pageNo are boxed and unchecked here, so null, zero and
 * negative values pass through as set.
 */
public class OperationalListCommand {

    private Integer namespaceId;
    /**
     * Plain Integer code. OperationalOwnerTypeEnum.fromCode maps it and returns null for codes it
     * does not know.
     */
    private Integer ownerType;
    private Integer pageNo;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Integer ownerType) {
        this.ownerType = ownerType;
    }

    public Integer getPageNo() {
        return pageNo;
    }

    public void setPageNo(Integer pageNo) {
        this.pageNo = pageNo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
