/*
 * Request input for a listing scoped by organization, with owner type and id, module id, origin id
 * and group type strings. No field carries a validation annotation. All fields are boxed, so any
 * unset field stays null.
 */
package com.taltevo.rest.organization;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class ListBusinessDepartmentCommand{
	private Long organizationId;
	private String ownerType;
	private Long ownerId;
	private Long moduleId;

	@ItemType(String.class)
	private List<String> groupTypes;

	private Long originId;
	
	public Long getOrganizationId() {
		return organizationId;
	}
	
	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public List<String> getGroupTypes() {
		return groupTypes;
	}

	public void setGroupTypes(List<String> groupTypes) {
		this.groupTypes = groupTypes;
	}
	
	public Long getOriginId() {
		return originId;
	}
	
	public void setOriginId(Long originId) {
		this.originId = originId;
	}
	
	public String getOwnerType() {
		return ownerType;
	}
	
	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}
	
	public Long getOwnerId() {
		return ownerId;
	}
	
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	
	public Long getModuleId() {
		return moduleId;
	}
	
	public void setModuleId(Long moduleId) {
		this.moduleId = moduleId;
	}

	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
