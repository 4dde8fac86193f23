package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is one OrganizationTreeDTO node; its children hang off getTrees recursively.
 */
public class ListAllTreeOrganizationsRestResponse extends RestResponseBase {

    private OrganizationTreeDTO response;

    public OrganizationTreeDTO getResponse() {
        return response;
    }
}
