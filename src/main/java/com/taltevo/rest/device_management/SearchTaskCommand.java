/*
 * Request parameters for searching device tasks. They are scoped by community and organization,
 * filtered by task type, search type and a list of status codes, and paged by an anchor and a page
 * size. Every field is a boxed type, so any of them may be null when a client leaves it out.
 */
package com.taltevo.rest.device_management;

import com.taltevo.util.StringHelper;

import java.util.List;

public class SearchTaskCommand {

    private Long communityId;
    private Long organizationId;
    private Integer pageAnchor;
    private Integer pageSize;
    private Byte searchType;
    /**
     * The list may be null or empty, or may hold duplicates; this class does no checking.
     */
    private List<Byte> statuses;
    /**
     * Raw code: TaskTypeEnum.fromCode maps 1, 2 and 3 to inspection, maintenance and repair, and
     * returns null for any other value.
     */
    private Byte taskType;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public Byte getSearchType() {
        return searchType;
    }

    public List<Byte> getStatuses() {
        return statuses;
    }

    public Byte getTaskType() {
        return taskType;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSearchType(Byte searchType) {
        this.searchType = searchType;
    }

    public void setStatuses(List<Byte> statuses) {
        this.statuses = statuses;
    }

    public void setTaskType(Byte taskType) {
        this.taskType = taskType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
