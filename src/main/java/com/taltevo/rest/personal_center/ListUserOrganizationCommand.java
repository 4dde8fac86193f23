package com.taltevo.rest.personal_center;

import com.taltevo.util.StringHelper;

/**
 * Scoped by namespaceId and userId, not organizationId. Both stay null unless set.
 */
public class ListUserOrganizationCommand {

    private Integer namespaceId;
    private Long userId;

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
