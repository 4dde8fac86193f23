package com.taltevo.bridetia.rest.bridetia.wallet.huawei;

import com.taltevo.util.StringHelper;

/**
 * Shared by createJWE and getInstanceStatus; both ids are boxed and may be null if not set.
 */
public class JweCommand {

    private Integer namespaceId;
    private Long userId;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
