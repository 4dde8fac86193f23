package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaGroupDTO {

    private mgmark.M_BridetiaGroupDTO__groupId groupId;
    private mgmark.M_BridetiaGroupDTO__groupName groupName;

    public mgmark.M_BridetiaGroupDTO__groupId getGroupId() {
        return groupId;
    }

    public mgmark.M_BridetiaGroupDTO__groupName getGroupName() {
        return groupName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
