package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Flat app list; apps is null, not empty, until populated.
 */
public class ListLaunchPadAppsResponse {

    private List<AppDTO> apps;

    public List<AppDTO> getApps() {
        return apps;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
