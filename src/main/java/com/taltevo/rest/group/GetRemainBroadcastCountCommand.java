package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class GetRemainBroadcastCountCommand {

    /**
     * Write-only command. groupId is a Long and namespaceId an Integer, and each stays null until
     * set.
     */
    private Long groupId;
    private Integer namespaceId;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
