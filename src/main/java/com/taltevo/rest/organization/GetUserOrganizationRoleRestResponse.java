/*
 * Wraps a UserOrganizationRoleDTO in RestResponseBase. No constructor is declared, so the class
 * relies on Java's implicit no-argument one.
 */
package com.taltevo.rest.organization;

import com.taltevo.rest.RestResponseBase;

public class GetUserOrganizationRoleRestResponse extends RestResponseBase{
    private UserOrganizationRoleDTO response;

    public UserOrganizationRoleDTO getResponse() {
        return response;
    }

    public void setResponse(UserOrganizationRoleDTO response) {
        this.response = response;
    }
}
