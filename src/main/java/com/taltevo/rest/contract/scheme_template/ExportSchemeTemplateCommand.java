/*
 * Identifies a charging scheme to export, with optional organization, category, community and
 * namespace scope. Only schemeId is marked @NotNull, so validation fails when it is absent and the
 * other fields may be null.
 */
package com.taltevo.rest.contract.scheme_template;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class ExportSchemeTemplateCommand {

    private Long orgId;
    private Long categoryId;
    private Long communityId;
    private Integer namespaceId;
    /**
     * The check runs only when a validator processes the command; the setter itself accepts null.
     */
    @NotNull
    private Long schemeId;

    public Long getCategoryId() {
        return categoryId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Long getOrgId() {
        return orgId;
    }

    public Long getSchemeId() {
        return schemeId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public void setSchemeId(Long schemeId) {
        this.schemeId = schemeId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
