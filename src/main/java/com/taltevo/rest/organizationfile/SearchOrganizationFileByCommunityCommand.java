/*
 * Carries the query for searching files by community, together with the current project,
 * currentPMId, organization and app IDs, a keyword, and the paging values pageAnchor and pageSize.
 */
package com.taltevo.rest.organizationfile;

import com.taltevo.util.StringHelper;

/**
 * 根据小区查询小区文件
 */
public class SearchOrganizationFileByCommunityCommand {

    /**
     * No field carries a validation annotation, so every value, communityId included, may arrive
     * as null and has to be checked by the code that reads this command.
     */
    private Long communityId;
    private Long currentProjectId;
    private Long currentPMId;

    private Long organizationId;

    private String keyword;
    private Long appId;
    /**
     * pageAnchor is a Long and pageSize an Integer, both nullable; this class sets no default or
     * range, so any default page size has to be applied by the caller.
     */
    private Long pageAnchor;
    private Integer pageSize;

    public Long getAppId() {
        return appId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    public Long getCurrentPMId() {
        return currentPMId;
    }

    public Long getCurrentProjectId() {
        return currentProjectId;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setCurrentPMId(Long currentPMId) {
        this.currentPMId = currentPMId;
    }

    public void setCurrentProjectId(Long currentProjectId) {
        this.currentProjectId = currentProjectId;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * Hands the whole object to StringHelper.toJsonString rather than listing the fields by hand.
     */
    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
