/*
 * Response wrapper whose payload is a list of UserAuthOrganizationSimpleDTO. The list reference is
 * stored as given and is null until setResponse runs.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.userauth.UserAuthOrganizationSimpleDTO;

import java.util.List;

public class ListAllUserRelatedOrganizationsRestResponse extends RestResponseBase {

    private List<UserAuthOrganizationSimpleDTO> response;

    public List<UserAuthOrganizationSimpleDTO> getResponse() {
        return response;
    }

    public void setResponse(List<UserAuthOrganizationSimpleDTO> response) {
        this.response = response;
    }
}
