package com.taltevo.rest.salary;

import com.taltevo.util.StringHelper;

/**
 * organizationId can be set but not read, except through toString.
 */
public class ListUserPayslipsCommand {

    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
