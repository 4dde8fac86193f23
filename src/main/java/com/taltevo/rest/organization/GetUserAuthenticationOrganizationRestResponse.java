package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

/**
 * Payload is a UserAuthenticationOrganizationDTO, exposed read-only through getResponse.
 */
public class GetUserAuthenticationOrganizationRestResponse extends RestResponseBase {

    private UserAuthenticationOrganizationDTO response;

    public UserAuthenticationOrganizationDTO getResponse() {
        return response;
    }
}
