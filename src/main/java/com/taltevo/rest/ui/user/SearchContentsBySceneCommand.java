package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

/**
 * Setters only; within this class the fields are read only by toString, and every boxed field may
 * be null.
 */
public class SearchContentsBySceneCommand {

    private String contentType;
    private String keyword;
    private Long pageAnchor;
    private String sceneToken;
    private Integer pageSize;

    public void setContentType(String contentType) {
        this.contentType = contentType;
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
