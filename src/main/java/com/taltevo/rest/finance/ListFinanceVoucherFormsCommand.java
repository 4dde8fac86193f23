/*
 * Holds parameters for a voucher form query: namespace and owner scope, a business type code, and
 * paging by size plus anchor. It is a plain mutable bean with no validation. Its toString
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.finance;

import com.taltevo.util.StringHelper;

/**
 * <ul>
 * <li>businessType: 业务类型|0:合同，1:费用</li>
 * <li>pageAnchor: 用于分页查询的参数|若上次返回了pageAnchor，则返回值为nextPageAnchor</li>
 * <li>pageSize: 每页记录数</li>
 * </ul>
 * */
public class ListFinanceVoucherFormsCommand {
    private Integer namespaceId;
    private String ownerType;
    private Long ownerId;
    /**
     * The setter accepts any Byte, so nothing here restricts businessType to the documented 0 and
     * 1 codes.
     */
    private Byte businessType;
    /**
     * pageAnchor is a Long here, unlike the Integer anchors in the other commands. It matches
     * nextPageAnchor in ListFinanceVoucherFormsResponse, so a returned anchor can be passed
     * straight back.
     */
    private Long pageAnchor;
    private Integer pageSize;

    public Byte getBusinessType() {
        return businessType;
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

    public void setBusinessType(Byte businessType) {
        this.businessType = businessType;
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
