package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

/**
 * Setters only. keywords may be null or empty, and pageSize is not bounded here.
 */
public class ListArchivesContactsCommand {

    private String keywords;
    private Long organizationId;
    private Integer pageSize;

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
