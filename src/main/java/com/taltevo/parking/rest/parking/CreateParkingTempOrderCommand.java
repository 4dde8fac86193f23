package com.taltevo.parking.rest.parking;

import java.math.BigDecimal;
import com.taltevo.util.StringHelper;

/**
 * Pays a temporary parking fee for one plate in a lot. orderToken is passed through unchanged
 * alongside the price.
 */
public class CreateParkingTempOrderCommand {

    private Long parkingLotId;
    private String plateNumber;
    private Byte plateColor;
    private String orderToken;
    /**
     * Exact amount. Compare with compareTo, since equals treats 5.0 and 5.00 as different.
     */
    private BigDecimal price;
    private Long ownerId;
    private String ownerType;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setOrderToken(String orderToken) {
        this.orderToken = orderToken;
    }

    public void setPrice(BigDecimal price) {
        this.price = price;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
