package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Setters only: keyword, orgId and pageSize can be read back only by reflection, and none is
 * checked.
 */
public class ListCommunitiesByOrgIdCommand {

    private String keyword;
    private Long orgId;
    private Integer pageSize;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
