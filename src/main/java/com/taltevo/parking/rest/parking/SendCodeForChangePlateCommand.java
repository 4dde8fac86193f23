package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * Carries the current plate and the requested plate as two number-and-colour pairs. Both colours
 * are Byte codes.
 */
public class SendCodeForChangePlateCommand {

    private String plateNumber;
    private Byte plateColor;
    private String newPlateNumber;
    private Byte newPlateColor;
    /**
     * Each half of a pair is set on its own. Setting a number leaves its colour as it was, and the
     * reverse.
     */
    private String plateOwnerPhone;
    private Long parkingLotId;
    private Long ownerId;
    private String ownerType;

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setNewPlateNumber(String newPlateNumber) {
        this.newPlateNumber = newPlateNumber;
    }

    public void setNewPlateColor(Byte newPlateColor) {
        this.newPlateColor = newPlateColor;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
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
