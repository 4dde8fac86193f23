package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.enterprise.ListUserOrganizationsResponse;

/**
 * The payload type comes from the enterprise package, not this one.
 */
public class ListUserOrganizationsRestResponse extends RestResponseBase {

    private ListUserOrganizationsResponse response;

    public ListUserOrganizationsResponse getResponse() {
        return response;
    }
}
