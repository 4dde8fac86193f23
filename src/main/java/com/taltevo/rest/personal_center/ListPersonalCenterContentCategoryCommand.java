package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * contentType is a raw Byte code with no mapping defined here. Null leaves it unset.
 */
public class ListPersonalCenterContentCategoryCommand {

    private Byte contentType;
    private Integer namespaceId;

    public void setContentType(Byte contentType) {
        this.contentType = contentType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
