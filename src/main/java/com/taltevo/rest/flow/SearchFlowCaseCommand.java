package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Write-only search request: there are no getters, so the values can be seen only through
 * toString.
 */
public class SearchFlowCaseCommand {

    /**
     * Byte code for FlowCaseSearchType (1–4); fromCode returns null for any other value.
     */
    private Byte flowCaseSearchType;
    /**
     * Byte code for FlowCaseStatus (1–5); other values map to null.
     */
    private Byte flowCaseStatus;
    private String keyword;
    private Long moduleId;
    private Integer namespaceId;
    private Long organizationId;
    private Long ownerId;
    private String ownerType;
    /**
     * Pairs with SearchFlowCaseResponse.nextPageAnchor, which has the same Long type, for
     * anchor-based paging.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private String serviceType;
    private Long userId;

    public void setFlowCaseSearchType(Byte flowCaseSearchType) {
        this.flowCaseSearchType = flowCaseSearchType;
    }

    public void setFlowCaseStatus(Byte flowCaseStatus) {
        this.flowCaseStatus = flowCaseStatus;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
