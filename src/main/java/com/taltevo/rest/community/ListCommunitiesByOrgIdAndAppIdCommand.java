package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

public class ListCommunitiesByOrgIdAndAppIdCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
