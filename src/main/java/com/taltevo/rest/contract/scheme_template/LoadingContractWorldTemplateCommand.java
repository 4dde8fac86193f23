/*
 * Names a stored file to load as a contract world template: repository name, file name and file
 * version, all three required, plus optional organization, category, community and namespace
 * scope. The three repository fields together pick one file version, so a validated command always
 * has all of them set and the scope fields may still be null.
 */
package com.taltevo.rest.contract.scheme_template;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class LoadingContractWorldTemplateCommand {
    private Long orgId;
    private Long categoryId;
    private Long communityId;
    private Integer namespaceId;
    @NotNull
    private String repoName;
    @NotNull
    private String repoFileName;
    @NotNull
    private String repoFileVersion;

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

    public String getRepoFileName() {
        return repoFileName;
    }

    public String getRepoFileVersion() {
        return repoFileVersion;
    }

    public String getRepoName() {
        return repoName;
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

    public void setRepoFileName(String repoFileName) {
        this.repoFileName = repoFileName;
    }

    public void setRepoFileVersion(String repoFileVersion) {
        this.repoFileVersion = repoFileVersion;
    }

    public void setRepoName(String repoName) {
        this.repoName = repoName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
