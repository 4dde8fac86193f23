package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class DoorAccessActivingV2Command {

    private String address;
    private Long addressId;
    private Long builidngId;
    private Byte communalLevel;
    private mgmark.M_DoorAccessActivingV2Command__creatorUid creatorUid;
    private String description;
    private String displayName;
    private mgmark.M_DoorAccessActivingV2Command__enterStatus enterStatus;
    private String firwareVer;
    private String floorNum;
    private Long groupId;
    private String hardwareId;
    private String name;
    private mgmark.M_DoorAccessActivingV2Command__namespaceId namespaceId;
    private Long ownerId;
    private Byte ownerType;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressId(Long addressId) {
        this.addressId = addressId;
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

    public void setCreatorUid(mgmark.M_DoorAccessActivingV2Command__creatorUid creatorUid) {
        this.creatorUid = creatorUid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setEnterStatus(mgmark.M_DoorAccessActivingV2Command__enterStatus enterStatus) {
        this.enterStatus = enterStatus;
    }

    public void setFirwareVer(String firwareVer) {
        this.firwareVer = firwareVer;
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

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNamespaceId(mgmark.M_DoorAccessActivingV2Command__namespaceId namespaceId) {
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
