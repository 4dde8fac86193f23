/*
 * Carries a request to set the issue flag on the record with the given id, scoped by owner id,
 * owner type and parking lot id.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class SetParkingCardIssueFlagCommand {
	@NotNull
	private Long id;
	
	@NotNull
	private Byte issueFlag;
	
	@NotNull
    private Long ownerId;
	
	@NotNull
    private String ownerType;
	
	@NotNull
	private Long parkingLotId;
	
	public Long getId() {
		return id;
	}

	public Byte getIssueFlag() {
		return issueFlag;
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

	public void setId(Long id) {
		this.id = id;
	}

	public void setIssueFlag(Byte issueFlag) {
		this.issueFlag = issueFlag;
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

	/**
	 * Delegates to StringHelper.toJsonString, so any field added later shows up in the logged text
	 * with no change here.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
