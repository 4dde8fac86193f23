package com.taltevo.officeauto.rest.workReport;

import com.taltevo.util.StringHelper;

/**
 * Both id and organizationId are boxed Longs and stay null if the caller leaves them unset.
 */
public class DeleteUserReportTemplateCommand {

    private Long id;
    private Long organizationId;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
