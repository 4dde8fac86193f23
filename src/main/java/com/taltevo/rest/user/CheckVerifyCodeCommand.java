package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class CheckVerifyCodeCommand {

    private Byte deviceIdentifierType;

    public void setDeviceIdentifierType(Byte deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
