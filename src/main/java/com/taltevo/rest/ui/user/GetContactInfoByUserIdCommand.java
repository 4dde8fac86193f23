package com.taltevo.rest.ui.user;

import com.taltevo.util.StringHelper;

public class GetContactInfoByUserIdCommand {

    private Long organizationId;
    private Long userId;

    /**
     * userId is the only readable field. organizationId can be set but not read back through this
     * class.
     */
    public Long getUserId() {
        return userId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
