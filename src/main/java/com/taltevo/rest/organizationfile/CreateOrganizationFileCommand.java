/*
 * Carries the input for creating an organization file: a required content URI plus optional
 * community and organization IDs.
 */
package com.taltevo.rest.organizationfile;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

/**
 * 创建本企业/本小区的文件的命令
 */
public class CreateOrganizationFileCommand {

    /**
     * Bean Validation rejects a null URI or one longer than 1024 characters, but only when a
     * validator checks this object; the setter itself accepts any value.
     */
    @NotNull
    @Size(max = 1024)
    private String contentUri;

    /**
     * Neither ID carries a constraint, so either may be null.
     */
    private Long communityId;
    private Long organizationId;

    public Long getCommunityId() {
        return communityId;
    }

    public String getContentUri() {
        return contentUri;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setContentUri(String contentUri) {
        this.contentUri = contentUri;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
