package com.taltevo.rest.userauth;

import com.taltevo.util.StringHelper;

/**
 * Holds only namespaceId, which is null when the client omits it.
 */
public class UserAuthConfigurationsCommand {

    private Integer namespaceId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
