package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.util.StringHelper;

/**
 * Nearby activity query by scene. pageAnchor is the only field with a getter as well as a setter.
 */
public class ListNearbyActivitiesBySceneCommand {

    private Long categoryId;
    private Long contentCategoryId;
    /**
     * Boxed Long, so an unset anchor is null rather than 0.
     */
    private Long pageAnchor;
    private Byte scope;
    private String sceneToken;
    private String tag;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setContentCategoryId(Long contentCategoryId) {
        this.contentCategoryId = contentCategoryId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
