package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

/**
 * Only pageAnchor has a getter. Every other field can be set but not read back through this class.
 */
public class SearchCommunityMapContentsCommand {

    private Long buildingId;
    private String contentType;
    private String geoType;
    private String keyword;
    /**
     * Boxed Long, so an unset anchor is null, distinct from 0.
     */
    private Long pageAnchor;
    private Integer pageSize;
    private String sceneToken;

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setGeoType(String geoType) {
        this.geoType = geoType;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
