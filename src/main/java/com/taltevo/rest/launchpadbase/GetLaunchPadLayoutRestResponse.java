package com.taltevo.rest.launchpadbase;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.launchpad.LaunchPadLayoutDTO;

/**
 * Shares LaunchPadLayoutDTO with the by-version-code response in the launchpad package.
 */
public class GetLaunchPadLayoutRestResponse extends RestResponseBase {

    private LaunchPadLayoutDTO response;

    public LaunchPadLayoutDTO getResponse() {
        return response;
    }
}
