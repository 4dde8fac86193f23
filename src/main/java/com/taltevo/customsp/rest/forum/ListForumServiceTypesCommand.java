package com.taltevo.customsp.rest.forum;

import com.taltevo.util.StringHelper;

public class ListForumServiceTypesCommand {

    private Long categoryId;
    /**
     * namespaceId is an Integer while the ids are Long; all three fields are set-only and may stay
     * null.
     */
    private Integer namespaceId;
    private Byte moduleType;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
