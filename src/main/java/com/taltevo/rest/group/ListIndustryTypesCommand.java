package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Only namespaceId is carried; boxed, so it is null when never set.
 */
public class ListIndustryTypesCommand {

    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
