package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

public class ThirdPartActivingCommand {

    private mgmark.M_ThirdPartActivingCommand__address address;
    private mgmark.M_ThirdPartActivingCommand__addressId addressId;
    private mgmark.M_ThirdPartActivingCommand__builidngId builidngId;
    private ArrayList<String> customInfo;
    private mgmark.M_ThirdPartActivingCommand__description description;
    private mgmark.M_ThirdPartActivingCommand__doorType doorType;
    private mgmark.M_ThirdPartActivingCommand__floorNum floorNum;
    private mgmark.M_ThirdPartActivingCommand__groupId groupId;
    private String name;
    private mgmark.M_ThirdPartActivingCommand__ownerId ownerId;
    private mgmark.M_ThirdPartActivingCommand__ownerType ownerType;

    public void setAddress(mgmark.M_ThirdPartActivingCommand__address address) {
        this.address = address;
    }

    public void setAddressId(mgmark.M_ThirdPartActivingCommand__addressId addressId) {
        this.addressId = addressId;
    }

    public void setBuilidngId(mgmark.M_ThirdPartActivingCommand__builidngId builidngId) {
        this.builidngId = builidngId;
    }

    public void setCustomInfo(ArrayList<String> customInfo) {
        this.customInfo = customInfo;
    }

    public void setDescription(mgmark.M_ThirdPartActivingCommand__description description) {
        this.description = description;
    }

    public void setDoorType(mgmark.M_ThirdPartActivingCommand__doorType doorType) {
        this.doorType = doorType;
    }

    public void setFloorNum(mgmark.M_ThirdPartActivingCommand__floorNum floorNum) {
        this.floorNum = floorNum;
    }

    public void setGroupId(mgmark.M_ThirdPartActivingCommand__groupId groupId) {
        this.groupId = groupId;
    }

    public String getName() {
        return name;
    }

    public mgmark.M_ThirdPartActivingCommand__ownerId getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(mgmark.M_ThirdPartActivingCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public mgmark.M_ThirdPartActivingCommand__ownerType getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(mgmark.M_ThirdPartActivingCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
