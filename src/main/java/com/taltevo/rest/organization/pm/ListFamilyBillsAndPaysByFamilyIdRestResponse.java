package com.taltevo.rest.organization.pm;

import com.taltevo.rest.RestResponseBase;

/**
 * Bills are reached as getResponse().getRequests(), each a PmBillsDTO.
 */
public class ListFamilyBillsAndPaysByFamilyIdRestResponse extends RestResponseBase {

    private ListFamilyBillsAndPaysByFamilyIdCommandResponse response;

    public ListFamilyBillsAndPaysByFamilyIdCommandResponse getResponse() {
        return response;
    }
}
