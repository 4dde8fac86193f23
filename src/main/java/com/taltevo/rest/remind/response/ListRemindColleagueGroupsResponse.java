package com.taltevo.rest.remind.response;

import com.taltevo.util.StringHelper;

public class ListRemindColleagueGroupsResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
