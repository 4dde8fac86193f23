package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

public class CheckVerifyCodeCommand {
    private String identifierToken;
    private String verifyCode;

    /**
     * Has a setter but no getter, unlike the other two fields; any Byte is accepted, not just
     * DeviceIdentifierType codes.
     */
    private Byte deviceIdentifierType;

    public void setDeviceIdentifierType(Byte deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    public String getIdentifierToken() {
        return identifierToken;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public String getVerifyCode() {
        return verifyCode;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
