/*
 * Mutable holder for order-rule settings: refund tips, a refund strategy byte with its list of
 * RentalOrderRuleDTO entries, an overtime strategy byte with its own list, owner, resource-type
 * and source identifiers, and a modifyFlag byte. Each field has a plain getter and setter with no
 * validation, and toString delegates to StringHelper.toJsonString.
 */
package com.taltevo.rest.rentalv2.admin;

import com.taltevo.discover.ItemType;
import com.taltevo.util.StringHelper;

import java.util.List;

public class UpdateResourceOrderRuleCommand {
	 /**
	  * Each list is null until set, and its setter keeps the caller's reference rather than a
	  * copy.
	  */
	 private List<RentalRefundTipDTO> refundTips;
	 
	 /**
	  * The strategy byte and the list below it are independent fields, and nothing here checks
	  * that they agree.
	  */
	 private Byte refundStrategy;

	/**
	 * ItemType names RentalOrderRuleDTO, the list's element type; overtimeStrategies uses the same
	 * element type and carries the same annotation.
	 */
	@ItemType(RentalOrderRuleDTO.class)
	 private List<RentalOrderRuleDTO> refundStrategies;
	 
	 private Byte overtimeStrategy;

	@ItemType(RentalOrderRuleDTO.class)
	 private List<RentalOrderRuleDTO> overtimeStrategies;
	 
	 private Long ownerId;
	 private String ownerType;
	 
	 private String resourceType;
	 private Long resourceTypeId;
	
	private Long sourceId;
	private String sourceType;
	 
	/**
	 * Like the other Byte fields, this can be null, and no range is enforced here.
	 */
	private Byte modifyFlag;

	public List<RentalRefundTipDTO> getRefundTips() {
		return refundTips;
	}

	public Byte getRefundStrategy() {
		return refundStrategy;
	}

	public List<RentalOrderRuleDTO> getRefundStrategies() {
		return refundStrategies;
	}

	public Byte getOvertimeStrategy() {
		return overtimeStrategy;
	}

	public List<RentalOrderRuleDTO> getOvertimeStrategies() {
		return overtimeStrategies;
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

	public Byte getModifyFlag() {
		return modifyFlag;
	}

	public void setRefundTips(List<RentalRefundTipDTO> refundTips) {
		this.refundTips = refundTips;
	}

	public void setRefundStrategy(Byte refundStrategy) {
		this.refundStrategy = refundStrategy;
	}

	public void setRefundStrategies(List<RentalOrderRuleDTO> refundStrategies) {
		this.refundStrategies = refundStrategies;
	}

	public void setOvertimeStrategy(Byte overtimeStrategy) {
		this.overtimeStrategy = overtimeStrategy;
	}

	public void setOvertimeStrategies(List<RentalOrderRuleDTO> overtimeStrategies) {
		this.overtimeStrategies = overtimeStrategies;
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

	public void setModifyFlag(Byte modifyFlag) {
		this.modifyFlag = modifyFlag;
	}
	
	/**
	 * Passes the whole object, including all three lists, to StringHelper.toJsonString.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
