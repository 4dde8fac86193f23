package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class VipParkingUseInfoDTO {

    private String lockId;
    private Long parkingLotId;
    private String parkingLotName;
    private String plateNumber;
    private String plateOwnerEnterpriseName;
    private String plateOwnerName;
    private String plateOwnerPhone;
    private String priceStr;
    private String spaceAddress;
    private String spaceNo;

    public String getLockId() {
        return lockId;
    }

    public String getPlateNumber() {
        return plateNumber;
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

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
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

    public void setPriceStr(String priceStr) {
        this.priceStr = priceStr;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
