package com.taltevo.rest.hotTag;

import com.taltevo.util.StringHelper;

public class GetHotTagRequiredFlagCommand {

    private Long categoryId;
    private Byte moduleType;
    private Integer namespaceId;
    /**
     * serviceType is a plain String; HotTagServiceType.fromCode returns null for unknown or
     * lowercase codes.
     */
    private String serviceType;

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setModuleType(Byte moduleType) {
        this.moduleType = moduleType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
