package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope wrapping ListLaunchPadAppsResponse; getter only.
 */
public class ListLaunchPadAppsRestResponse extends RestResponseBase {

    private ListLaunchPadAppsResponse response;

    public ListLaunchPadAppsResponse getResponse() {
        return response;
    }
}
