package com.taltevo.rest.neworganization;

import com.taltevo.util.StringHelper;

/**
 * Both ids are boxed Longs; getters return null when unset, and unboxing that throws.
 */
public class FindArchivesContactCommand {

    private Long organizationId;
    private Long userId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
