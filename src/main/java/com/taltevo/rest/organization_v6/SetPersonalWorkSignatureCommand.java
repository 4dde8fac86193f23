package com.taltevo.rest.organization_v6;

import com.taltevo.util.StringHelper;

/**
 * Identifies the member by detailId plus organizationId. workSignature is stored as given, with no
 * trimming or length check here.
 */
public class SetPersonalWorkSignatureCommand {

    private Long detailId;
    private Long organizationId;
    private String workSignature;

    public Long getDetailId() {
        return detailId;
    }

    public void setDetailId(Long detailId) {
        this.detailId = detailId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public String getWorkSignature() {
        return workSignature;
    }

    public void setWorkSignature(String workSignature) {
        this.workSignature = workSignature;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
