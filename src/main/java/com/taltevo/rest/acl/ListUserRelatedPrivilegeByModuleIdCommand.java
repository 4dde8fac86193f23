package com.taltevo.rest.acl;

import com.taltevo.util.StringHelper;

/**
 * Has no fields, so it carries no parameters.
 */
public class ListUserRelatedPrivilegeByModuleIdCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
