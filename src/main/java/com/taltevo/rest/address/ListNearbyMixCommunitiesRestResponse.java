package com.taltevo.rest.address;

import com.taltevo.rest.RestResponseBase;

/**
 * The payload is nested: getResponse().getDtos() holds the communities.
 */
public class ListNearbyMixCommunitiesRestResponse extends RestResponseBase {

    private ListNearbyMixCommunitiesCommandResponse response;

    public ListNearbyMixCommunitiesCommandResponse getResponse() {
        return response;
    }
}
