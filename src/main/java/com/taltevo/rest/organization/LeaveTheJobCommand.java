/*
 * Request input that names a detail record and an organization, with optional free-text remarks.
 * toString renders the command as JSON through StringHelper.
 */
package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class LeaveTheJobCommand {
    @NotNull
    private Long  detailId;
    @NotNull
    private Long  organizationId;
    private String remarks;


    public Long getDetailId() {
        return detailId;
    }


    public Long getOrganizationId() {
        return organizationId;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString(){
        return StringHelper.toJsonString(this);
    }

}
