/*
 * Carries edits to the parking space with the given id: its address text, a lock id and a parking
 * hubs id. No field is validated, so even id may be missing.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

public class UpdateParkingSpaceCommand {
	
	private String spaceAddress;
	
	/**
	 * lockId is a String, while the other two identifiers are Long.
	 */
	private String lockId;
	
	private Long parkingHubsId;
	
	private Long id;
	
	public String getSpaceAddress() {
		return spaceAddress;
	}

	public String getLockId() {
		return lockId;
	}

	public Long getParkingHubsId() {
		return parkingHubsId;
	}

	public Long getId() {
		return id;
	}

	public void setSpaceAddress(String spaceAddress) {
		this.spaceAddress = spaceAddress;
	}

	public void setLockId(String lockId) {
		this.lockId = lockId;
	}

	public void setParkingHubsId(Long parkingHubsId) {
		this.parkingHubsId = parkingHubsId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * Delegates to StringHelper.toJsonString, giving the text form of all four fields.
	 */
	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
