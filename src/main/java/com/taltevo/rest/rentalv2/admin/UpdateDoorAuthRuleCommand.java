/*
 * Mutable holder for a list of DoorAuthRuleDTO items and three identifying pairs (owner, resource
 * type, source), each exposed through a plain getter and setter with no validation or defaults;
 * toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.rest.rentalv2.DoorAuthRuleDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

public class UpdateDoorAuthRuleCommand {
	private List<DoorAuthRuleDTO> doorAuthRules;

	/**
	 * Owner, resource type and source are each given as an id plus a type string, and nothing here
	 * checks that the pairs agree.
	 */
	private Long ownerId;
	private String ownerType;
	 
	 private String resourceType;
	 private Long resourceTypeId;
	
	private Long sourceId;
	private String sourceType;
	public List<DoorAuthRuleDTO> getDoorAuthRules() {
		return doorAuthRules;
	}
	public Long getOwnerId() {
		return ownerId;
	}
	public String getOwnerType() {
		return ownerType;
	}
	public String getResourceType() {
		return resourceType;
	}
	public Long getResourceTypeId() {
		return resourceTypeId;
	}
	public Long getSourceId() {
		return sourceId;
	}
	public String getSourceType() {
		return sourceType;
	}
	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through the getter.
	 */
	public void setDoorAuthRules(List<DoorAuthRuleDTO> doorAuthRules) {
		this.doorAuthRules = doorAuthRules;
	}
	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}
	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}
	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}
	public void setResourceTypeId(Long resourceTypeId) {
		this.resourceTypeId = resourceTypeId;
	}
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	
	/**
	 * Passes the whole object, including the full rule list, to StringHelper.toJsonString instead
	 * of using Object's default text.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
