package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

/**
 * Carries an OrganizationDTO as payload; no setter is declared in this wrapper.
 */
public class GetContactTopDepartmentRestResponse extends RestResponseBase {

    private OrganizationDTO response;

    public OrganizationDTO getResponse() {
        return response;
    }
}
