package com.taltevo.rest.personal_center;

import com.taltevo.rest.RestResponseBase;

/**
 * Wraps ListUserOrganizationResponse, which holds the organization list.
 */
public class ListUserOrganizationRestResponse extends RestResponseBase {

    private ListUserOrganizationResponse response;

    public ListUserOrganizationResponse getResponse() {
        return response;
    }
}
