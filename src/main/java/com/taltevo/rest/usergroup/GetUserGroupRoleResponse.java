/*
 * Holds an applyOrgAdminStatus byte and a list of UserGroupPrivilegeDTO entries for a response;
 * unlike the command classes it does not override toString, so it prints in Object's default form.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.usergroup.dto.UserGroupPrivilegeDTO;

import java.util.List;

public class GetUserGroupRoleResponse {
    private Byte applyOrgAdminStatus;

    @ItemType(UserGroupPrivilegeDTO.class)
    private List<UserGroupPrivilegeDTO> privileges;

    public Byte getApplyOrgAdminStatus() {
        return applyOrgAdminStatus;
    }

    public List<UserGroupPrivilegeDTO> getPrivileges() {
        return privileges;
    }

    public void setApplyOrgAdminStatus(Byte applyOrgAdminStatus) {
        this.applyOrgAdminStatus = applyOrgAdminStatus;
    }

    public void setPrivileges(List<UserGroupPrivilegeDTO> privileges) {
        this.privileges = privileges;
    }
}
