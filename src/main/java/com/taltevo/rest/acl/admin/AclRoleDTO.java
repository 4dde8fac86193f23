package com.taltevo.rest.acl.admin;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no data.
 */
public class AclRoleDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
