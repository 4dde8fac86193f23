package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class UpdateShakeOpenDoorCommand {

    private String hardwareId;
    /**
     * Boxed Byte, so an unset value reads back as null, not 0. Unboxing it then throws
     * NullPointerException.
     */
    private Byte shakeOpenDoor;

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setShakeOpenDoor(Byte shakeOpenDoor) {
        this.shakeOpenDoor = shakeOpenDoor;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public Byte getShakeOpenDoor() {
        return shakeOpenDoor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
