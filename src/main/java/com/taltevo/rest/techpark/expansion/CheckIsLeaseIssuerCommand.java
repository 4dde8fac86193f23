package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Three boxed ids with setters only. An unset field stays null, and nothing here requires any of
 * them.
 */
public class CheckIsLeaseIssuerCommand {

    private Long categoryId;
    private Integer namespaceId;
    private Long organizationId;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
