package com.taltevo.rest.organization_v6;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ContactInfoResponse, which holds the organization and department trees.
 */
public class ListContactsRestResponse extends RestResponseBase {

    private ContactInfoResponse response;

    public ContactInfoResponse getResponse() {
        return response;
    }
}
