package com.taltevo.rest.ui.launchpad;

import com.taltevo.rest.RestResponseBase;

public class GetLastLaunchPadLayoutByVersionCodeRestResponse extends RestResponseBase {

    private GetLastLaunchPadLayoutByVersionCodeResponse response;

    public GetLastLaunchPadLayoutByVersionCodeResponse getResponse() {
        return response;
    }
}
