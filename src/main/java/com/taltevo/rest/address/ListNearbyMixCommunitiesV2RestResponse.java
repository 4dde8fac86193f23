package com.taltevo.rest.address;

import com.taltevo.rest.RestResponseBase;

/**
 * The payload is nested: getResponse().getDtos() holds the communities.
 */
public class ListNearbyMixCommunitiesV2RestResponse extends RestResponseBase {

    private ListNearbyMixCommunitiesCommandV2Response response;

    public ListNearbyMixCommunitiesCommandV2Response getResponse() {
        return response;
    }
}
