package com.taltevo.rest.general_approval;

import com.taltevo.util.StringHelper;

/**
 * Pairs an organization chosen id with its name. Both are plain strings, so the id is neither
 * parsed nor checked as numeric.
 */
public class PostApprovalFormChosenValue {

    private String organizationChosenId;
    private String organizationChosenName;

    public String getOrganizationChosenId() {
        return organizationChosenId;
    }

    public String getOrganizationChosenName() {
        return organizationChosenName;
    }

    public void setOrganizationChosenId(String organizationChosenId) {
        this.organizationChosenId = organizationChosenId;
    }

    public void setOrganizationChosenName(String organizationChosenName) {
        this.organizationChosenName = organizationChosenName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
