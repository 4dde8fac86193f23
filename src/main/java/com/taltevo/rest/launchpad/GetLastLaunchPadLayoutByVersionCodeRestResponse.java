package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a single LaunchPadLayoutDTO; it has no setter.
 */
public class GetLastLaunchPadLayoutByVersionCodeRestResponse extends RestResponseBase {

    private LaunchPadLayoutDTO response;

    public LaunchPadLayoutDTO getResponse() {
        return response;
    }
}
