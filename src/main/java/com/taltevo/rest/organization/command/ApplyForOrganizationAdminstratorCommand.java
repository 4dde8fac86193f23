/*
 * Holds the fields of a request to apply as administrator of an organization, filled through plain
 * setters and read back through getters. Every field except contactDescription carries @NotNull,
 * which only takes effect when a Bean Validation validator is run on the object.
 */
package com.taltevo.rest.organization.command;

import javax.validation.constraints.NotNull;

public class ApplyForOrganizationAdminstratorCommand {
	
	@NotNull
	private Long communityId;
	
	/**
	 * Has no constraint, so a request may leave this null.
	 */
	private String contactDescription;
	
	@NotNull
	private String contactName;
	
	@NotNull
	private Long organizationId;
	
	@NotNull
	private String organizationName;
	
	@NotNull
	private Long userId;

	public Long getCommunityId() {
		return communityId;
	}

	public String getContactDescription() {
		return contactDescription;
	}

	public String getContactName() {
		return contactName;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public String getOrganizationName() {
		return organizationName;
	}

	public Long getUserId() {
		return userId;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setContactDescription(String contactDescription) {
		this.contactDescription = contactDescription;
	}

	public void setContactName(String contactName) {
		this.contactName = contactName;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setOrganizationName(String organizationName) {
		this.organizationName = organizationName;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}
	
	

}
