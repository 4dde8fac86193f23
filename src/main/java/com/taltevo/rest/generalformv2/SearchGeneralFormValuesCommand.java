package com.taltevo.rest.generalformv2;

import com.taltevo.util.StringHelper;

public class SearchGeneralFormValuesCommand {

    private Long moduleId;
    private String moduleType;
    /**
     * namespaceId is an Integer while the other ids are Longs. pageSize is boxed too, so both may
     * be null when unset.
     */
    private Integer namespaceId;
    private Long organizationId;
    private Integer pageSize;

    public void setModuleId(Long moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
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
