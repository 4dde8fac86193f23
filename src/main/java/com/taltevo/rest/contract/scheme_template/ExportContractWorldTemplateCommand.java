/*
 * Identifies a contract world template to export, together with optional organization, category,
 * community, namespace and owner scope. Only contractWorldTemplateId carries @NotNull, so a Bean
 * Validation pass rejects the command when that id is missing and lets every other field stay
 * null.
 */
package com.taltevo.rest.contract.scheme_template;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ExportContractWorldTemplateCommand {

    private Long orgId;
    private Long categoryId;
    private Long communityId;
    private Integer namespaceId;
    private String ownerType;
    private Long ownerId;
    @NotNull
    private Long contractWorldTemplateId;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getContractWorldTemplateId() {
        return contractWorldTemplateId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public String getOwnerType() {
        return ownerType;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContractWorldTemplateId(Long contractWorldTemplateId) {
        this.contractWorldTemplateId = contractWorldTemplateId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
