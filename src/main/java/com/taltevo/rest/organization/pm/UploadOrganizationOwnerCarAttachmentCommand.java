/*
 * Carries the input for attaching an uploaded item to a car under an organization: attachment
 * name, car ID, content URI and organization ID. It has only accessors and a toString that
 * delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UploadOrganizationOwnerCarAttachmentCommand {

	@NotNull
	private String attachmentName; 
	
    @NotNull
    private Long carId;
    
    @NotNull
	private String contentUri;
    
    @NotNull
    private Long organizationId;

	public String getAttachmentName() {
		return attachmentName;
	}

	public Long getCarId() {
		return carId;
	}

	public String getContentUri() {
		return contentUri;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public void setAttachmentName(String attachmentName) {
		this.attachmentName = attachmentName;
	}

	public void setCarId(Long carId) {
		this.carId = carId;
	}

	public void setContentUri(String contentUri) {
		this.contentUri = contentUri;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}
	
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
