package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps OrganizationComponentResponse: one organization tree plus a list of department trees.
 */
public class ListOrganizationsByComponentRestResponse extends RestResponseBase {

    private OrganizationComponentResponse response;

    public OrganizationComponentResponse getResponse() {
        return response;
    }
}
