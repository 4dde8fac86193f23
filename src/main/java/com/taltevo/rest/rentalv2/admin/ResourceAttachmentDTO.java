/*
 * Groups a list of AttachmentConfigDTO under an owner identified by a type string and an id.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;

import java.util.List;

public class ResourceAttachmentDTO {
	/**
	 * A free-form String, unlike the byte codes of this package's enums, so no fromCode lookup
	 * constrains it.
	 */
	private String ownerType;
	
	private Long ownerId;
	
	//附件列表
	@ItemType(AttachmentConfigDTO.class)
	private List<AttachmentConfigDTO> attachments;

	public List<AttachmentConfigDTO> getAttachments() {
		return attachments;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public void setAttachments(List<AttachmentConfigDTO> attachments) {
		this.attachments = attachments;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}
	
}
