/*
 * Carries one address row for an organization owner: ids, building and apartment names,
 * living-status values, charge area and orientation. It is a plain bean with no checks between
 * fields. Its toString hands the whole object to StringHelper.toJsonString, so logging prints a
 * JSON form rather than the default object identity.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

public class OrganizationOwnerAddressDTO {
	private Long addressId;
	private String address;
    private Long buildingId;
    private String building;
    private String apartment;
    /**
     * A boxed Byte, so it is null when never set. Nothing here gives meaning to its values.
     */
    private Byte addressExists;
    private String livingStatus;
    /**
     * Kept apart from the String livingStatus above, and each is set on its own. Nothing in this
     * class keeps the two in step.
     */
    private Byte apartmentLivingStatus;
    /**
     * Stored as a String, so no date format is parsed or checked here.
     */
    private String livingDate;
    private String authType;
    private Integer namespaceId;
    /**
     * A boxed Double, so null means no area was set, which is distinct from an area of 0.0.
     */
    private Double chargeArea;
    private String orientation;

	public String getAddress() {
		return address;
	}

	public Byte getAddressExists() {
		return addressExists;
	}

	public Long getAddressId() {
		return addressId;
	}

	public String getApartment() {
		return apartment;
	}

	public Byte getApartmentLivingStatus() {
		return apartmentLivingStatus;
	}

	public String getAuthType() {
		return authType;
	}

	public String getBuilding() {
		return building;
	}

	public Long getBuildingId() {
		return buildingId;
	}

	public Double getChargeArea() {
		return chargeArea;
	}

	public String getLivingDate() {
		return livingDate;
	}

	public String getLivingStatus() {
		return livingStatus;
	}

	public Integer getNamespaceId() {
		return namespaceId;
	}

	public String getOrientation() {
		return orientation;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public void setAddressExists(Byte addressExists) {
		this.addressExists = addressExists;
	}

	public void setAddressId(Long addressId) {
		this.addressId = addressId;
	}

	public void setApartment(String apartment) {
		this.apartment = apartment;
	}

	public void setApartmentLivingStatus(Byte apartmentLivingStatus) {
		this.apartmentLivingStatus = apartmentLivingStatus;
	}

	public void setAuthType(String authType) {
		this.authType = authType;
	}

	public void setBuilding(String building) {
		this.building = building;
	}

	public void setBuildingId(Long buildingId) {
		this.buildingId = buildingId;
	}

	public void setChargeArea(Double chargeArea) {
		this.chargeArea = chargeArea;
	}

	public void setLivingDate(String livingDate) {
		this.livingDate = livingDate;
	}

	public void setLivingStatus(String livingStatus) {
		this.livingStatus = livingStatus;
	}

	public void setNamespaceId(Integer namespaceId) {
		this.namespaceId = namespaceId;
	}

	public void setOrientation(String orientation) {
		this.orientation = orientation;
	}

	@Override
	public String toString() {
		// Serializes this object through StringHelper.toJsonString, so any field added later shows
		// up in the output only as far as that helper picks it up.
		return StringHelper.toJsonString(this);
	}

    
}
