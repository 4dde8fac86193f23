package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * authIdSortStr is a single String. namespaceId is an Integer while userId is a Long, so the two
 * id types differ.
 */
public class SetTopKeyListCommand {

    private String authIdSortStr;
    private Integer namespaceId;
    private Long userId;

    public String getAuthIdSortStr() {
        return authIdSortStr;
    }

    public void setAuthIdSortStr(String authIdSortStr) {
        this.authIdSortStr = authIdSortStr;
    }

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
