package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Second-version activation command. Unlike the first version it has getters, and it has no
 * rsaBridetiaPub field. It also adds address, building, floor, door and namespace fields.
 */
public class DoorAccessActivingV2Command {

    private String address;
    private Long addressId;
    private Long builidngId;
    /**
     * communalLevel, doorNo and enterStatus are boxed Bytes, so each stays null when unset rather
     * than becoming zero.
     */
    private Byte communalLevel;
    private Long creatorUid;
    private String description;
    private String displayName;
    private Byte doorNo;
    private Byte enterStatus;
    private String firwareVer;
    private String floorNum;
    private Long groupId;
    private String hardwareId;
    private String name;
    /**
     * namespaceId is an Integer, while the other ids are Long; keep those widths when copying
     * values in.
     */
    private Integer namespaceId;
    private Long ownerId;
    private Byte ownerType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public Long getAddressId() {
        return addressId;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
    }

    public Long getBuilidngId() {
        return builidngId;
    }

    public void setBuilidngId(Long builidngId) {
        this.builidngId = builidngId;
    }

    public Byte getCommunalLevel() {
        return communalLevel;
    }

    public void setCommunalLevel(Byte communalLevel) {
        this.communalLevel = communalLevel;
    }

    public Long getCreatorUid() {
        return creatorUid;
    }

    public void setCreatorUid(Long creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public Byte getDoorNo() {
        return doorNo;
    }

    public void setDoorNo(Byte doorNo) {
        this.doorNo = doorNo;
    }

    public Byte getEnterStatus() {
        return enterStatus;
    }

    public void setEnterStatus(Byte enterStatus) {
        this.enterStatus = enterStatus;
    }

    /**
     * firwareVer has a setter but no getter, unlike every other field in this class.
     */
    public void setFirwareVer(String firwareVer) {
        this.firwareVer = firwareVer;
    }

    public String getFloorNum() {
        return floorNum;
    }

    public void setFloorNum(String floorNum) {
        this.floorNum = floorNum;
    }

    public Long getGroupId() {
        return groupId;
    }

    public void setGroupId(Long groupId) {
        this.groupId = groupId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public Long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(Long ownerId) {
        this.ownerId = ownerId;
    }

    public Byte getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(Byte ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
