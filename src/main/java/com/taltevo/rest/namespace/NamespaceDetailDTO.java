package com.taltevo.rest.namespace;

import com.taltevo.util.StringHelper;

public class NamespaceDetailDTO {

    /**
     * Only field; no setter, so reflection alone can fill it.
     */
    private String resourceType;

    public String getResourceType() {
        return resourceType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
