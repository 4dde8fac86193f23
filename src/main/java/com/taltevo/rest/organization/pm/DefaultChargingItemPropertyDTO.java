/*
 * Transfer object for one property covered by a default charging item: the property's id, name and
 * type, the id of the owning default item, and a namespace, all nullable with plain accessors.
 */
package com.taltevo.rest.organization.pm;

public class DefaultChargingItemPropertyDTO {
	
	private Long id;
	private Long propertyId;
	private String propertyName;
	/**
	 * Raw Byte code; DefaultChargingItemPropertyType.fromCode maps 0, 1 and 2 to COMMUNITY,
	 * BUILDING and APARTMENT, and any other value or null to null.
	 */
	private Byte propertyType;
	private Long defaultChargingItemId;
	private Integer namespaceId;
	
	public Long getId() {
		return id;
	}
	public Long getPropertyId() {
		return propertyId;
	}
	public String getPropertyName() {
		return propertyName;
	}
	public Byte getPropertyType() {
		return propertyType;
	}
	public Long getDefaultChargingItemId() {
		return defaultChargingItemId;
	}
	public Integer getNamespaceId() {
		return namespaceId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setPropertyId(Long propertyId) {
		this.propertyId = propertyId;
	}
	public void setPropertyName(String propertyName) {
		this.propertyName = propertyName;
	}
	public void setPropertyType(Byte propertyType) {
		this.propertyType = propertyType;
	}
	public void setDefaultChargingItemId(Long defaultChargingItemId) {
		this.defaultChargingItemId = defaultChargingItemId;
	}
	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}
	
}
