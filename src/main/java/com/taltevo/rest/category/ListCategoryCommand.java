package com.taltevo.rest.category;

import com.taltevo.util.StringHelper;

/**
 * parentId stays null unless it is set, and this class supplies no default.
 */
public class ListCategoryCommand {

    private Integer namespaceId;
    private Long parentId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
