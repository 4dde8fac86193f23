package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Setter-only: groupId can be set but not read back here, and it stays null if never set.
 */
public class DeleteGroupByIdCommand {

    private Long groupId;

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
