/*
 * Has the same three @NotNull fields as UserNoticeCommand and no others, so the two differ only by
 * type. The constraints apply only when a Bean Validation validator is run on the object.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UserNoticeInvoiceCommand {
    
    @NotNull
    private Long ownerId;

    @NotNull
    private String ownerType;
    
    @NotNull
    private Long parkingLotId;

	public Long getOwnerId() {
		return ownerId;
	}

	public String getOwnerType() {
		return ownerType;
	}

	public Long getParkingLotId() {
		return parkingLotId;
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

	@Override
	public String toString() {
		return StringHelper.toJsonString(this);
	}

}
