package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Only setters are declared, so nothing in this class reads the fields back, and any field not set
 * stays null.
 */
public class DoorAccessActivedCommand {

    private String content;
    private Long doorId;
    private String hardwareId;
    private Long time;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDoorId(Long doorId) {
        this.doorId = doorId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    public void setTime(Long time) {
        this.time = time;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
