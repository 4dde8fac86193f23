package com.taltevo.rest.category;

import com.taltevo.util.StringHelper;

/**
 * Takes only namespaceId and has no parentId, unlike ListCategoryCommand.
 */
public class ListCategoryV2Command {

    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
