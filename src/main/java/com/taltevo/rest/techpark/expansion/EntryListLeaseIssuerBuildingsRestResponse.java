package com.taltevo.rest.techpark.expansion;

import com.taltevo.rest.RestResponseBase;

/**
 * Envelope for the issuer's buildings. The list sits one level down, in
 * ListLeaseIssuerBuildingsResponse.
 */
public class EntryListLeaseIssuerBuildingsRestResponse extends RestResponseBase {

    private ListLeaseIssuerBuildingsResponse response;

    public ListLeaseIssuerBuildingsResponse getResponse() {
        return response;
    }
}
