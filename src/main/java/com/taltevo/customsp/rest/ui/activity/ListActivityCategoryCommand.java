package com.taltevo.customsp.rest.ui.activity;

import com.taltevo.util.StringHelper;

public class ListActivityCategoryCommand {

    private Long categoryId;
    /**
     * Integer namespace, kept apart from the Long categoryId. Both are null until set.
     */
    private Integer namespaceId;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
