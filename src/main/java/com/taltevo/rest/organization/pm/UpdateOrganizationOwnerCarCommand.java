/*
 * Carries the fields for updating one organization owner's car record: the record id and
 * organization id are required, and the rest are optional. Bean validation caps most string fields
 * at 20 characters and contentUri at 1024; @Size ignores null, so an omitted field passes.
 * toString renders the whole object as JSON through StringHelper.
 */
package com.taltevo.rest.organization.pm;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

public class UpdateOrganizationOwnerCarCommand {
	
	@NotNull
    private Long id;
	
	@NotNull
    private Long organizationId;
    
    private Long    communityId;

    @Size(max = 20)
    private String  plateNumber;

    @Size(max = 20)
    private String  brand;

    @Size(max = 20)
    private String  color;

    /**
     * Any byte value, or null, passes validation.
     */
    private Byte    parkingType;

    @Size(max = 20)
    private String  parkingSpace;

    @Size(max = 20)
    private String  contacts;

    @Size(max = 20)
    private String  contactNumber;

    /**
     * This limit is longer than the one on the other strings, allowing up to 1024 characters for
     * the URI.
     */
    @Size(max = 1024)
    private String  contentUri;
    
    public UpdateOrganizationOwnerCarCommand() {}
    
	public String getBrand() {
		return brand;
	}

	public String getColor() {
		return color;
	}

	public Long getCommunityId() {
		return communityId;
	}

	public String getContactNumber() {
		return contactNumber;
	}

	public String getContacts() {
		return contacts;
	}

	public String getContentUri() {
		return contentUri;
	}

	public Long getId() {
		return id;
	}

	public Long getOrganizationId() {
		return organizationId;
	}

	public String getParkingSpace() {
		return parkingSpace;
	}

	public Byte getParkingType() {
		return parkingType;
	}

	public String getPlateNumber() {
		return plateNumber;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setCommunityId(Long communityId) {
		this.communityId = communityId;
	}

	public void setContactNumber(String contactNumber) {
		this.contactNumber = contactNumber;
	}

	public void setContacts(String contacts) {
		this.contacts = contacts;
	}

	public void setContentUri(String contentUri) {
		this.contentUri = contentUri;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setOrganizationId(Long organizationId) {
		this.organizationId = organizationId;
	}

	public void setParkingSpace(String parkingSpace) {
		this.parkingSpace = parkingSpace;
	}

	public void setParkingType(Byte parkingType) {
		this.parkingType = parkingType;
	}

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	@Override
	public String toString() {
		// Every field is serialised, including contact name and number, so any logged command
		// carries them.
		return StringHelper.toJsonString(this);
	}
}
