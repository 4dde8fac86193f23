package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

public class ListLaunchPadAppsResponse {

    private String apps;

    public String getApps() {
        return apps;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
