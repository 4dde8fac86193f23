package com.taltevo.rest.user.user.app_bind_wx;

import com.taltevo.util.StringHelper;

/**
 * Unbind request keyed by identifyToken, namespaceId and userId. Each may be null when the client
 * omits it.
 */
public class AppUnbindWxAccountCommand {

    private String identifyToken;
    private Integer namespaceId;
    private Long userId;

    public void setIdentifyToken(String identifyToken) {
        this.identifyToken = identifyToken;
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
