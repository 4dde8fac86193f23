package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class LeaveGroupCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
