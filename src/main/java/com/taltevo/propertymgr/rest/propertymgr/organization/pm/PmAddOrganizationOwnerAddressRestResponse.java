package com.taltevo.propertymgr.rest.propertymgr.organization.pm;

import com.taltevo.rest.RestResponseBase;

/**
 * The payload is an untyped Object, so readers must cast it themselves.
 */
public class PmAddOrganizationOwnerAddressRestResponse extends RestResponseBase {

    private Object response;

    public Object getResponse() {
        return response;
    }

    public void setResponse(Object response) {
        this.response = response;
    }
}
