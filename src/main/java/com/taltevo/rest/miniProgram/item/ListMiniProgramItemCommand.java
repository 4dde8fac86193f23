/*
 * Query for a page of mini program items, filtered by community, mini program, namespace and name.
 * Paging uses an Integer anchor and page size. The counterpart ListMiniProgramItemResponse carries
 * a nextPageAnchor of the same Integer type. Unlike the add, delete and refresh commands, this
 * class does not implement Serializable.
 */
package com.taltevo.rest.miniProgram.item;

import com.taltevo.util.StringHelper;

public class ListMiniProgramItemCommand {
    private Long communityId;

    private Long miniProgramId;

    private String name;

    private Integer namespaceId;

    /**
     * pageAnchor and pageSize are both nullable, and this class sets no default or bound, so a
     * null or zero value reaches the handler unchanged.
     */
    private Integer pageAnchor;

    private Integer pageSize;

    public Long getCommunityId() {
        return communityId;
    }

    public Long getMiniProgramId() {
        return miniProgramId;
    }

    public String getName() {
        return name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public Integer getPageAnchor() {
        return pageAnchor;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setMiniProgramId(Long miniProgramId) {
        this.miniProgramId = miniProgramId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageAnchor(Integer pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
