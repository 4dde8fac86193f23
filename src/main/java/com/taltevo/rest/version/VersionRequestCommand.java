package com.taltevo.rest.version;

import com.taltevo.util.StringHelper;

/**
 * The same Gson instance writes currentVersion as a nested JSON object, and null fields drop out.
 */
public class VersionRequestCommand {

    private VersionDTO currentVersion;
    private String realm;

    public void setCurrentVersion(VersionDTO currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setRealm(String realm) {
        this.realm = realm;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
