package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Command for ThirdPartActivingRequest. Every field is a reference type and defaults to null when
 * unset.
 */
public class ThirdPartActivingCommand {

    private String address;
    private Long addressId;
    /**
     * Keep the spelling builidngId as it is. The getter, the setter and any serialised form
     * derived from their names depend on it.
     */
    private Long builidngId;
    /**
     * The setter stores the caller's list itself, so later changes to that list show through here.
     */
    private List<String> customInfo;
    private String description;
    private Byte doorType;
    /**
     * floorNum is a String, so values need not be numeric.
     */
    private String floorNum;
    private Long groupId;
    private String name;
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

    public List<String> getCustomInfo() {
        return customInfo;
    }

    public void setCustomInfo(List<String> customInfo) {
        this.customInfo = customInfo;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Byte getDoorType() {
        return doorType;
    }

    public void setDoorType(Byte doorType) {
        this.doorType = doorType;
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

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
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
