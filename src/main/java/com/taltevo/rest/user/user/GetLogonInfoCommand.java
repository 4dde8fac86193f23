package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

public class GetLogonInfoCommand {

    /**
     * Boxed, so an unset namespaceId reads back as null.
     */
    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
