package com.taltevo.propertymgr.rest.propertymgr.organization.pm;

import com.taltevo.propertymgr.rest.address.ListApartmentsByMultiStatusResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is the apartment list response. Inherited fields come from
 * RestResponseBase.
 */
public class PmListApartmentsByMultiStatusRestResponse extends RestResponseBase {

    private ListApartmentsByMultiStatusResponse response;

    public ListApartmentsByMultiStatusResponse getResponse() {
        return response;
    }

    public void setResponse(ListApartmentsByMultiStatusResponse response) {
        this.response = response;
    }
}
