package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Setter-only body pairing a device hardwareId with the time to sync to.
 */
public class BridetiaSyncTimerCommand {

    private Long currentTime;
    private String hardwareId;

    public void setCurrentTime(Long currentTime) {
        this.currentTime = currentTime;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
