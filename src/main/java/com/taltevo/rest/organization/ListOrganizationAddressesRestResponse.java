package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListOrganizationAddressesRestResponse extends RestResponseBase {

    private List<OrgAddressDTO> response;

    /**
     * Returns the stored list itself, not a copy, and it may be null.
     */
    public List<OrgAddressDTO> getResponse() {
        return response;
    }
}
