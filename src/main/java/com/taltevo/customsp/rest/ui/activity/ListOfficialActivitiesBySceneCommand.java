package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.util.StringHelper;

/**
 * Official activity query by scene token. It matches the nearby query but has no
 * contentCategoryId.
 */
public class ListOfficialActivitiesBySceneCommand {

    private Long categoryId;
    /**
     * Readable and writable. The other fields are write-only in this class.
     */
    private Long pageAnchor;
    private Byte scope;
    private String sceneToken;
    private String tag;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
