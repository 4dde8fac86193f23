package com.taltevo.rest.enterprise;

import com.taltevo.util.StringHelper;

public class ListUserOrganizationsCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
