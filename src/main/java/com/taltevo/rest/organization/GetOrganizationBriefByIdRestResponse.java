/*
 * Wraps an OrganizationBriefDTO as the payload of a RestResponseBase response. The payload stays
 * null until setResponse is called.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class GetOrganizationBriefByIdRestResponse extends RestResponseBase{

    private OrganizationBriefDTO response;

    public GetOrganizationBriefByIdRestResponse() {
    }

    public OrganizationBriefDTO getResponse() {
        return response;
    }

    public void setResponse(OrganizationBriefDTO response) {
        this.response = response;
    }
}
