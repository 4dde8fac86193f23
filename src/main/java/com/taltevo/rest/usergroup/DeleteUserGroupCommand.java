/*
 * Names a user group to delete by its String group id and the enterprise organization id it
 * belongs to; both fields may be null and nothing here checks them.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.util.StringHelper;

public class DeleteUserGroupCommand {
    // 组id
    private String groupId;
    //企业的组织id
    private Long userOrgId;

    public String getGroupId() {
        return groupId;
    }

    public Long getUserOrgId() {
        return userOrgId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserOrgId(Long userOrgId) {
        this.userOrgId = userOrgId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
