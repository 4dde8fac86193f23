package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so both ids are boxed and null on a new instance.
 */
public class AddArchivesContactCommand {

    private Long detailId;
    private Long organizationId;

    public Long getDetailId() {
        return detailId;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
