package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class GroupChatMember {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
