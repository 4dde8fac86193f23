package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

/**
 * Namespace is the only filter. Unlike ListLeaseProjectsCommand, there is no pageAnchor.
 */
public class ListAllLeaseProjectsCommand {

    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
