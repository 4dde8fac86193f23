package com.taltevo.rest.usergroup.dto;

import com.taltevo.util.StringHelper;

/**
 * With no fields, toString always yields the JSON text {}.
 */
public class UserGroupPrivilegeDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
