package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * namespaceId is write-only here and stored unchecked.
 */
public class GetPictureCodeFlagCommand {

    private Integer namespaceId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
