package com.taltevo.message.rest.pusher;

import com.taltevo.util.StringHelper;

public class RecentMessageCommand {

    /**
     * anchor, count and namespaceId are not range-checked here; a null or negative count is stored
     * as given.
     */
    private Long anchor;
    private Integer count;
    private Integer namespaceId;

    public void setAnchor(Long anchor) {
        this.anchor = anchor;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
