package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

public class ListOrganizationOperationQuickNotesCommand {

    /**
     * All three filters are nullable wrappers; homeDisplay is a Byte whose accepted values this
     * class does not fix.
     */
    private Long communityId;
    private Byte homeDisplay;
    private Integer namespaceId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setHomeDisplay(Byte homeDisplay) {
        this.homeDisplay = homeDisplay;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
