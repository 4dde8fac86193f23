/*
 * Carries the lock details of one car as a plain bean, with no logic of its own. It holds the
 * plate and owner contact, the lock and entry times, the lock status and verification flag, a
 * workflow link, and the parking lot with the owner it belongs to. Each field is read and written
 * only through its own getter and setter.
 */
package com.taltevo.rest.parking;

public class ParkingCarLockInfoDTO {

    //车牌
    private String plateNumber;
    //车主姓名
    private String plateOwnerName;
    //车主电话
    private String plateOwnerPhone;
    //锁车时间
    private Long lockCarTime;
    //进场时间
    private Long entryTime;
    //锁车状态
    private Byte lockStatus;
    //工作流的url
    private String flowCaseUrl;
    //车辆认证标记
    private Byte carVerificationFlag;
    //车场名称
    private String parkingLotName;
    //车场ID
    private Long parkingLotId;
    //园区ID/小区ID/公司ID
    private Long ownerId;
    //车场所属类型，参考ParkingOwnerType
    private String ownerType;
    /**
     * Plate colour is kept as a raw byte code, and nothing in this class maps it to named colours.
     */
    private Byte plateColor;

    /**
     * Every field uses a boxed type, so each getter returns null until its setter has been called.
     */
    public Byte getCarVerificationFlag() {
        return carVerificationFlag;
    }

    public Long getEntryTime() {
        return entryTime;
    }

    public String getFlowCaseUrl() {
        return flowCaseUrl;
    }

    public Long getLockCarTime() {
        return lockCarTime;
    }

    public Byte getLockStatus() {
        return lockStatus;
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

    public String getParkingLotName() {
        return parkingLotName;
    }

    public Byte getPlateColor() {
        return plateColor;
    }

    public String getPlateNumber() {
        return plateNumber;
    }

    public String getPlateOwnerName() {
        return plateOwnerName;
    }

    public String getPlateOwnerPhone() {
        return plateOwnerPhone;
    }

    /**
     * The flag is stored as a raw Byte and is not checked against any set of allowed values here.
     */
    public void setCarVerificationFlag(Byte carVerificationFlag) {
        this.carVerificationFlag = carVerificationFlag;
    }

    /**
     * The setters only assign their argument, so null, negative or out-of-range values are stored
     * unchanged.
     */
    public void setEntryTime(Long entryTime) {
        this.entryTime = entryTime;
    }

    public void setFlowCaseUrl(String flowCaseUrl) {
        this.flowCaseUrl = flowCaseUrl;
    }

    /**
     * The lock time and entry time are independent Long fields, and nothing here makes sure one
     * comes before the other.
     */
    public void setLockCarTime(Long lockCarTime) {
        this.lockCarTime = lockCarTime;
    }

    public void setLockStatus(Byte lockStatus) {
        this.lockStatus = lockStatus;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    /**
     * Owner type is a free string, and no check is made that it names a known owner type.
     */
    public void setOwnerType(String ownerType) {
        this.ownerType = ownerType;
    }

    public void setParkingLotId(Long parkingLotId) {
        this.parkingLotId = parkingLotId;
    }

    public void setParkingLotName(String parkingLotName) {
        this.parkingLotName = parkingLotName;
    }

    public void setPlateColor(Byte plateColor) {
        this.plateColor = plateColor;
    }

    public void setPlateNumber(String plateNumber) {
        this.plateNumber = plateNumber;
    }

    public void setPlateOwnerName(String plateOwnerName) {
        this.plateOwnerName = plateOwnerName;
    }

    public void setPlateOwnerPhone(String plateOwnerPhone) {
        this.plateOwnerPhone = plateOwnerPhone;
    }
}
