package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Holds both a door id and a hardware id; either may be left null when unset.
 */
public class GetDoorAccessByIdCommand {

    private Long doorId;
    private String hardwareId;

    public Long getDoorId() {
        return doorId;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
