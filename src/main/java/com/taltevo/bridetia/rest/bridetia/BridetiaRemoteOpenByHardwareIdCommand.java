package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Identifies the door by its hardwareId string, rather than by authId as BridetiaRemoteOpenCommand
 * does.
 */
public class BridetiaRemoteOpenByHardwareIdCommand {

    private String hardwareId;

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
