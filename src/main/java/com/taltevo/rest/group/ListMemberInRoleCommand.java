package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListMemberInRoleCommand {

    private Long groupId;
    private Long pageAnchor;
    private List<Long> roleIds;

    /**
     * Only pageAnchor can be read back; groupId and roleIds are write-only here.
     */
    public Long getPageAnchor() {
        return pageAnchor;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    /**
     * roleIds is kept by reference, not copied; caller changes made after setting show through.
     */
    public void setRoleIds(List<Long> roleIds) {
        this.roleIds = roleIds;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
