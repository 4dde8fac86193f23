package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FaceRecStaticCommand {

    private mgmark.M_FaceRecStaticCommand__doorId doorId;
    private mgmark.M_FaceRecStaticCommand__ownerId ownerId;
    private mgmark.M_FaceRecStaticCommand__ownerType ownerType;
    private Byte timeAxisType;
    private mgmark.M_FaceRecStaticCommand__timeStamp timeStamp;

    public mgmark.M_FaceRecStaticCommand__doorId getDoorId() {
        return doorId;
    }

    public void setDoorId(mgmark.M_FaceRecStaticCommand__doorId doorId) {
        this.doorId = doorId;
    }

    public mgmark.M_FaceRecStaticCommand__ownerId getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(mgmark.M_FaceRecStaticCommand__ownerId ownerId) {
        this.ownerId = ownerId;
    }

    public mgmark.M_FaceRecStaticCommand__ownerType getOwnerType() {
        return ownerType;
    }

    public void setOwnerType(mgmark.M_FaceRecStaticCommand__ownerType ownerType) {
        this.ownerType = ownerType;
    }

    public Byte getTimeAxisType() {
        return timeAxisType;
    }

    public mgmark.M_FaceRecStaticCommand__timeStamp getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(mgmark.M_FaceRecStaticCommand__timeStamp timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
