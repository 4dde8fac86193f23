package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Both fields are write-only here. namespaceId is boxed and stays null if never set.
 */
public class LogonByTokenCommand {

    private String loginToken;
    private Integer namespaceId;

    public void setLoginToken(String loginToken) {
        this.loginToken = loginToken;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
