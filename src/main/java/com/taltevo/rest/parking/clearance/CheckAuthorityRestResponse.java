package com.taltevo.rest.parking.clearance;

import com.taltevo.rest.RestResponseBase;

/**
 * CheckAuthorityResponse resolves from this package, since nothing is imported for it.
 */
public class CheckAuthorityRestResponse extends RestResponseBase {

    private CheckAuthorityResponse response;

    public CheckAuthorityResponse getResponse() {
        return response;
    }
}
