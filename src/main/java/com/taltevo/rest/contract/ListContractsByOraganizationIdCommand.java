package com.taltevo.rest.contract;

import com.taltevo.util.StringHelper;

/**
 * Carries one organizationId, settable but not readable through this class.
 */
public class ListContractsByOraganizationIdCommand {

    private Long organizationId;

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
