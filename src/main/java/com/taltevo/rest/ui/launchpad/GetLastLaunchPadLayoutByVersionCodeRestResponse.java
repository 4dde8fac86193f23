package com.taltevo.rest.ui.launchpad;

import com.taltevo.rest.RestResponseBase;

public class GetLastLaunchPadLayoutByVersionCodeRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
