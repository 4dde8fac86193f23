/*
 * Carries the admin list to set on one user group, named by a String group id and the enterprise
 * organization id, the same pair DeleteUserGroupCommand uses. The setter keeps the caller's list
 * reference and accepts null or an empty list without complaint.
 */
package com.taltevo.rest.usergroup;

import com.taltevo.discover.ItemType;
import com.taltevo.rest.usergroup.dto.UserGroupOrgAdminDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class SetSpaceUserGroupAdminCommand{
    // 组id
    private String groupId;
    // 企业的组织id
    private Long userOrgId;
    @ItemType(UserGroupOrgAdminDTO.class)
    private List<UserGroupOrgAdminDTO> orgAdminList;

    public String getGroupId() {
        return groupId;
    }

    public List<UserGroupOrgAdminDTO> getOrgAdminList() {
        return orgAdminList;
    }

    public Long getUserOrgId() {
        return userOrgId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setOrgAdminList(List<UserGroupOrgAdminDTO> orgAdminList) {
        this.orgAdminList = orgAdminList;
    }

    public void setUserOrgId(Long userOrgId) {
        this.userOrgId = userOrgId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
