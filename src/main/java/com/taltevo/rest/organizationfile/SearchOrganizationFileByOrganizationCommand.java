/*
 * Carries a file search scoped to one organization, with an optional keyword and the same
 * pageAnchor and pageSize pair as the community search.
 */
package com.taltevo.rest.organizationfile;

import com.taltevo.util.StringHelper;

/**
 * 根据公司查询文件
 */
public class SearchOrganizationFileByOrganizationCommand {
    /**
     * Unlike the file-creation command, nothing here is marked as required, so organizationId
     * itself may be null.
     */
    private Long organizationId;
    private String keyword;
    private Long pageAnchor;
    private Integer pageSize;

    public String getKeyword() {
        return keyword;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
