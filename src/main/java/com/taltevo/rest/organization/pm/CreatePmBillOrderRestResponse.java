package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is an OrganizationOrderDTO; no setter is declared in this wrapper.
 */
public class CreatePmBillOrderRestResponse extends RestResponseBase {

    private OrganizationOrderDTO response;

    public OrganizationOrderDTO getResponse() {
        return response;
    }
}
