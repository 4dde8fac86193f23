/*
 * Mutable holder for three Long identifiers (community, resource type, account) with getters and
 * setters; it has no validation, defaults or toString override, so each field stays null until
 * set.
 */
package com.taltevo.rest.rentalv2.admin;

public class UpdateGeneralAccountSettingCommand {
	 private Long communityId;
    
    private Long resourceTypeId;
    
    private Long accountId;

	public Long getCommunityId() {
		return communityId;
	}

	public Long getResourceTypeId() {
		return resourceTypeId;
	}

	public Long getAccountId() {
		return accountId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setResourceTypeId(Long resourceTypeId) {
		this.resourceTypeId = resourceTypeId;
	}

	public void setAccountId(Long accountId) {
		this.accountId = accountId;
	}
    
    
}
