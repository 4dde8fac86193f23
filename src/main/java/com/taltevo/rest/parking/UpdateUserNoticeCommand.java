/*
 * Updates the user notice of one parking lot of an owner with contact and summary text. Only
 * ownerId, ownerType and parkingLotId are @NotNull, and those are checked only when a validator
 * runs. contact and summary may be null or empty.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UpdateUserNoticeCommand {
    
    /**
     * Neither text field has a length or format constraint.
     */
    private String contact;
    private String summary;

    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;
    
    @NotNull
    private Long parkingLotId;

	public String getContact() {
		return contact;
	}

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public Long getParkingLotId() {
		return parkingLotId;
	}

	public String getSummary() {
		return summary;
	}

	public void setContact(String contact) {
		this.contact = contact;
	}

	public void setOwnerId(Long ownerId) {
		this.ownerId = ownerId;
	}

	public void setOwnerType(String ownerType) {
		this.ownerType = ownerType;
	}

	public void setParkingLotId(Long parkingLotId) {
		this.parkingLotId = parkingLotId;
	}

	public void setSummary(String summary) {
		this.summary = summary;
	}

	/**
	 * Delegates to StringHelper.toJsonString, including the summary text in full.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}
}
