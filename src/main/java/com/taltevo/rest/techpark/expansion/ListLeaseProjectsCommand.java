package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * cityId, areaId and communityId are independent optional Longs. Nothing here checks that they
 * agree with each other.
 */
public class ListLeaseProjectsCommand {

    private Long areaId;
    private Long categoryId;
    private Long cityId;
    private Long communityId;
    private String keyword;
    private Integer namespaceId;
    private Long pageAnchor;

    /**
     * pageAnchor is the only readable field. listLeaseProjectsResponse returns nextPageAnchor for
     * the following call.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setAreaId(Long areaId) {
        this.areaId = areaId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    /**
     * keyword is stored as given, with no trimming or length limit here.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
