package com.taltevo.rest.flow;

import com.taltevo.util.StringHelper;

/**
 * Write-only search over operate logs; like SearchFlowCaseCommand but without the namespace,
 * owner, status and search-type filters.
 */
public class SearchFlowOperateLogsCommand {

    private String keyword;
    private Long moduleId;
    private Long organizationId;
    /**
     * Long anchor plus an Integer page size, both boxed, so either may be null.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private String serviceType;
    private Long userId;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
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
