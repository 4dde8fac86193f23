package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

/**
 * Members sit one level below this wrapper: getResponse().getMembers().
 */
public class ListOrganizationContactsRestResponse extends RestResponseBase {

    private ListOrganizationContactCommandResponse response;

    public ListOrganizationContactCommandResponse getResponse() {
        return response;
    }
}
