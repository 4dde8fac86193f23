package com.taltevo.officeauto.rest.archives;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

public class DeleteArchivesContactsCommand {

    /**
     * Typed as ArrayList, so a list from List.of or Arrays.asList must be copied into an ArrayList
     * before calling setDetailIds.
     */
    private ArrayList<Long> detailIds;
    private Long organizationId;

    public ArrayList<Long> getDetailIds() {
        return detailIds;
    }

    public void setDetailIds(ArrayList<Long> detailIds) {
        this.detailIds = detailIds;
    }

    public Long getOrganizationId() {
        return organizationId;
    }

    public void setOrganizationId(Long organizationId) {
        this.organizationId = organizationId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
