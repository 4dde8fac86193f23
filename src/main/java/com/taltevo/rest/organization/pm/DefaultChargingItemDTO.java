/*
 * Transfer object for a default charging item. It records which charging item and standard apply,
 * with their display names, the formula and its variables, the billing cycle and bill group, a
 * start and expiry time, and an optional late-fee standard and formula. It is scoped by
 * namespaceId, ownerId with ownerType, and communityId. The properties it covers are held as
 * DefaultChargingItemPropertyDTO entries in apartments. Every field is a nullable reference type
 * with plain accessors and no checks.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.discover.ItemType;

import java.sql.Timestamp;
import java.util.List;

public class DefaultChargingItemDTO {
	
	/**
	 * id identifies this default entry; chargingItemId and chargingStandardId are separate
	 * references, each paired with a name field.
	 */
	private Long id;
	private Long chargingItemId;
	private String chargingItemName;
	private Long chargingStandardId;
	private String chargingStandardName;
	private String formula;
	@ItemType(DefaultChargingItemPropertyDTO.class)
	private List<DefaultChargingItemPropertyDTO> apartments;
	/**
	 * Both bounds are java.sql.Timestamp values; this class does not enforce that the start comes
	 * before the expiry.
	 */
	private Timestamp chargingStartTime;
	private Timestamp chargingExpiredTime;
	/**
	 * billingCycle and formulaType are raw Byte codes with no mapping in this class; null means
	 * not supplied.
	 */
	private Byte billingCycle;
	private Long billGroupId;
	private String billGroupName;
	private Byte formulaType;
	private String chargingVariables;
	/**
	 * namespaceId, ownerId/ownerType and communityId together give the scope the item belongs to;
	 * none is required here.
	 */
	private Integer namespaceId;
	private Long ownerId;
	private String ownerType;
	private Long communityId;
	
	/**
	 * The late-fee standard id, name and formula are independent optional fields; nothing ties
	 * their presence together.
	 */
	private Long lateFeeStandardId;
	private String lateFeeStandardName;

	/**
	 * The lower-case f is also used by the getter and setter, so the JavaBeans property name is
	 * lateFeeformula; renaming one side alone breaks the pair.
	 */
	private String lateFeeformula;

	public Long getId() {
		return id;
	}

	public Long getChargingItemId() {
		return chargingItemId;
	}
	
	public String getChargingItemName() {
		return chargingItemName;
	}
	
	public Long getChargingStandardId() {
		return chargingStandardId;
	}

	public String getChargingStandardName() {
		return chargingStandardName;
	}

	public String getFormula() {
		return formula;
	}

	public Timestamp getChargingStartTime() {
		return chargingStartTime;
	}
	
	public Timestamp getChargingExpiredTime() {
		return chargingExpiredTime;
	}
	
	public Byte getBillingCycle() {
		return billingCycle;
	}

	public Long getBillGroupId() {
		return billGroupId;
	}
	
	public String getBillGroupName() {
		return billGroupName;
	}
	
	public Byte getFormulaType() {
		return formulaType;
	}

	public String getChargingVariables() {
		return chargingVariables;
	}
	
	public Integer getNamespaceId() {
		return namespaceId;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public Long getCommunityId() {
		return communityId;
	}
	
	public Long getLateFeeStandardId() {
		return lateFeeStandardId;
	}

	public String getLateFeeformula() {
		return lateFeeformula;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setChargingItemId(Long chargingItemId) {
		this.chargingItemId = chargingItemId;
	}
	
	public void setChargingItemName(String chargingItemName) {
		this.chargingItemName = chargingItemName;
	}

	public void setChargingStandardId(Long chargingStandardId) {
		this.chargingStandardId = chargingStandardId;
	}
	
	public void setChargingStandardName(String chargingStandardName) {
		this.chargingStandardName = chargingStandardName;
	}

	public void setFormula(String formula) {
		this.formula = formula;
	}
	
	public void setChargingStartTime(Timestamp chargingStartTime) {
		this.chargingStartTime = chargingStartTime;
	}
	
	public void setChargingExpiredTime(Timestamp chargingExpiredTime) {
		this.chargingExpiredTime = chargingExpiredTime;
	}

	public void setBillingCycle(Byte billingCycle) {
		this.billingCycle = billingCycle;
	}

	public void setBillGroupId(Long billGroupId) {
		this.billGroupId = billGroupId;
	}
	
	public void setBillGroupName(String billGroupName) {
		this.billGroupName = billGroupName;
	}

	public void setFormulaType(Byte formulaType) {
		this.formulaType = formulaType;
	}

	public void setChargingVariables(String chargingVariables) {
		this.chargingVariables = chargingVariables;
	}

	
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}
	
	public void setLateFeeStandardId(Long lateFeeStandardId) {
		this.lateFeeStandardId = lateFeeStandardId;
	}

	public void setLateFeeformula(String lateFeeformula) {
		this.lateFeeformula = lateFeeformula;
	}

	/**
	 * The getter returns the stored list itself and the setter keeps the caller's list, so changes
	 * through either reference are shared.
	 */
	public List<DefaultChargingItemPropertyDTO> getApartments() {
		return apartments;
	}

	public void setApartments(List<DefaultChargingItemPropertyDTO> apartments) {
		this.apartments = apartments;
	}

	public String getLateFeeStandardName() {
		return lateFeeStandardName;
	}

	public void setLateFeeStandardName(String lateFeeStandardName) {
		this.lateFeeStandardName = lateFeeStandardName;
	}
	
}
