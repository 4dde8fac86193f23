/*
 * Holds the same five fields as UpdateParkingOrderCommand, with @NotNull on the same four, as a
 * separate type. The accessors only read and write the fields. The constraints take effect only
 * when a Bean Validation validator is applied.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UpdateParkingOrderDTO {

	/**
	 * orderId is the one unconstrained field here and, unlike the command, it has no
	 * documentation.
	 */
	private Long orderId;

	@NotNull
	private Long ownerId;

    /**
     * organization, community
     */
    @NotNull
    private String ownerType;

    /**
     * 停车场ID
     */
    @NotNull
    private Long parkingLotId;

    /**
     * 车牌号码
     */
    @NotNull
    private String plateNumber;

	public Long getOrderId() {
		return orderId;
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

	public String getPlateNumber() {
		return plateNumber;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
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

	public void setPlateNumber(String plateNumber) {
		this.plateNumber = plateNumber;
	}

	/**
	 * Delegates to StringHelper.toJsonString, giving the text form of all five fields.
	 */
	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
