/*
 * Identifies a parking order to update by parking lot and plate number, scoped by owner id and
 * owner type, with an optional order id. orderId alone lacks @NotNull, so a request without it
 * passes validation. The other four fields are checked only when a Bean Validation validator runs.
 */
package com.taltevo.rest.parking;

import com.taltevo.util.StringHelper;

import javax.validation.constraints.NotNull;

public class UpdateParkingOrderCommand {

	 /**
     * 订单ID,非中台订单，不需传输该ID
     */
    private Long orderId;

    /**
     * ownerId has no Javadoc, unlike its neighbors, but it is still required.
     */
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
	 * Delegates to StringHelper.toJsonString, so a missing orderId shows up in the text rather
	 * than being hidden.
	 */
	@Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
