package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

/**
 * With no fields, toString always yields the JSON text {}.
 */
public class UserGroupOrgAdminDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
