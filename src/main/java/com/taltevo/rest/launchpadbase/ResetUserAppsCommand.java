package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Write-only from Java: no getters exist, so the values set here are read only through toString or
 * reflection.
 */
public class ResetUserAppsCommand {

    private AppContext context;
    private Long groupId;
    private Long layoutId;
    private Integer namespaceId;
    private Long userId;

    public void setContext(AppContext context) {
        this.context = context;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setLayoutId(Long layoutId) {
        this.layoutId = layoutId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
