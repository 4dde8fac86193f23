package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class FetchPastToRecentMessageCommand {

    private Long anchor;
    private Long appId;
    private Integer count;
    private Integer namespaceId;
    /**
     * Boxed Byte flag; null is distinct from zero, so a reader must decide how to treat an unset
     * value.
     */
    private Byte removeOld;

    public void setAnchor(Long anchor) {
        this.anchor = anchor;
    }

    public void setAppId(Long appId) {
        this.appId = appId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setRemoveOld(Byte removeOld) {
        this.removeOld = removeOld;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
