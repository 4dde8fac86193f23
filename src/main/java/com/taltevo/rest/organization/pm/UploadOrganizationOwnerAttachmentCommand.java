/*
 * Carries the input for attaching an uploaded item to an organization owner record: a name, a
 * content URI and the organization, plus optional owner identifiers and type. Values are stored
 * and read through plain accessors, and toString hands the whole object to
 * StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UploadOrganizationOwnerAttachmentCommand {

	@NotNull
	private String attachmentName; 
	
	@NotNull
	private String contentUri;
	
    /**
     * Unlike organizationId below, this field has no constraint, so callers may leave it null.
     */
    private Long orgOwnerId;
    
    @NotNull
    private Long organizationId;
    
    private Long ownerId;
    
    private String ownerType;

	public String getAttachmentName() {
		return attachmentName;
	}

	public String getContentUri() {
		return contentUri;
	}

	public Long getOrgOwnerId() {
		return orgOwnerId;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public void setContentUri(String contentUri) {
		this.contentUri = contentUri;
	}

	public void setOrgOwnerId(Long orgOwnerId) {
		this.orgOwnerId = orgOwnerId;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	} 
	
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
