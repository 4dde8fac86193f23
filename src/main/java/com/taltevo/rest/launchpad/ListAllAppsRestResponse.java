package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope wrapping ListAllAppsResponse as its payload; getter only.
 */
public class ListAllAppsRestResponse extends RestResponseBase {

    private ListAllAppsResponse response;

    public ListAllAppsResponse getResponse() {
        return response;
    }
}
