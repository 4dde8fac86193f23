package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * parkingLotId and priceStr have setters but no getters, while lockId, spaceAddress and spaceNo
 * have getters but no setters; the rest can be both read and written.
 */
public class VipParkingUseInfoDTO {

    private Long parkingLotId;
    private String parkingLotName;
    private String plateNumber;
    private String plateOwnerEnterpriseName;
    private String plateOwnerName;
    private String plateOwnerPhone;
    private String priceStr;
    private String lockId;
    private String spaceAddress;
    private String spaceNo;

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public String getParkingLotName() {
        return parkingLotName;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateOwnerEnterpriseName(String plateOwnerEnterpriseName) {
        this.plateOwnerEnterpriseName = plateOwnerEnterpriseName;
    }

    public void setPlateOwnerName(String plateOwnerName) {
        this.plateOwnerName = plateOwnerName;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }

    /**
     * priceStr is text, so no arithmetic can be done on the stored price without parsing it first.
     */
    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    public String getLockId() {
        return lockId;
    }

    public String getPlateOwnerEnterpriseName() {
        return plateOwnerEnterpriseName;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    public String getPlateOwnerPhone() {
        return plateOwnerPhone;
    }

    public String getSpaceAddress() {
        return spaceAddress;
    }

    public String getSpaceNo() {
        return spaceNo;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
