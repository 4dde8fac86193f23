package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Getter-only group id and name; either may be null.
 */
public class BridetiaGroupDTO {

    private Long groupId;
    private String groupName;

    public Long getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
