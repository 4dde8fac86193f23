package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class BridetiaRemoteOpenByHardwareIdCommand {

    private mgmark.M_BridetiaRemoteOpenByHardwareIdCommand__hardwareId hardwareId;

    public void setHardwareId(mgmark.M_BridetiaRemoteOpenByHardwareIdCommand__hardwareId hardwareId) {
        this.hardwareId = hardwareId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
