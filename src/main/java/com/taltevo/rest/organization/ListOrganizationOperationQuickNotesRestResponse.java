package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

/**
 * Notes are reached as getResponse().getDtos(), two levels below this wrapper.
 */
public class ListOrganizationOperationQuickNotesRestResponse extends RestResponseBase {

    private ListOrganizationOperationQuickNotesResponse response;

    public ListOrganizationOperationQuickNotesResponse getResponse() {
        return response;
    }
}
