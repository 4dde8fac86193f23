package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class LogonCommand {

    private mgmark.M_LogonCommand__deviceIdentifier deviceIdentifier;
    private mgmark.M_LogonCommand__deviceIdentifierType deviceIdentifierType;
    private mgmark.M_LogonCommand__password password;
    private mgmark.M_LogonCommand__regionCode regionCode;
    private mgmark.M_LogonCommand__userIdentifier userIdentifier;

    public void setDeviceIdentifier(mgmark.M_LogonCommand__deviceIdentifier deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setDeviceIdentifierType(mgmark.M_LogonCommand__deviceIdentifierType deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    public void setPassword(mgmark.M_LogonCommand__password password) {
        this.password = password;
    }

    public void setRegionCode(mgmark.M_LogonCommand__regionCode regionCode) {
        this.regionCode = regionCode;
    }

    public void setUserIdentifier(mgmark.M_LogonCommand__userIdentifier userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
