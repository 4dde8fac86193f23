/*
 * Carries a community id and a namespace id as request input. Both fields are boxed, so each one
 * stays null unless its setter runs, and consumers must handle that absence.
 */
package com.taltevo.rest.organization;

public class GetOrganizationDetailFlagCommand {
	private Long communityId;
    private  Integer namespaceId;
	public Long getCommunityId() {
        return communityId;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }
}
