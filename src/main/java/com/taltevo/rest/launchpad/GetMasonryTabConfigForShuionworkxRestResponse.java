package com.taltevo.rest.launchpad;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

/**
 * REST envelope carrying a list of MasonryTabConfigDTO; the list is null until populated.
 */
public class GetMasonryTabConfigForShuionworkxRestResponse extends RestResponseBase {

    private List<MasonryTabConfigDTO> response;

    public List<MasonryTabConfigDTO> getResponse() {
        return response;
    }
}
