package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;

public class ListLaunchPadAppsRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
