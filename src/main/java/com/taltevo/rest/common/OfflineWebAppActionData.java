package com.taltevo.rest.common;

import com.taltevo.util.StringHelper;

/**
 * Getters only: entryUrl and realm are filled reflectively or stay null.
 */
public class OfflineWebAppActionData {

    private String entryUrl;
    private String realm;

    public String getEntryUrl() {
        return entryUrl;
    }

    public String getRealm() {
        return realm;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
