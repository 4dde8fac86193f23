package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * role is a free-form String, tied to no enum in this class.
 */
public class UserOrganizationRoleDTO {

    private String role;

    public String getRole() {
        return role;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
