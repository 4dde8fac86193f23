package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

/**
 * Request body for a password reset. All fields are boxed or String, so anything the client leaves
 * out stays null rather than 0 or empty. toString renders the command as JSON through
 * StringHelper.
 */
public class ResetPasswordCommand {

    private String identifierToken;
    private String newPassword;
    private String phone;
    /**
     * Integer rather than int, so a missing region code reads as null, not 0.
     */
    private Integer regionCode;
    private String verificationCode;
    private String deviceIdentifier;
    private String deviceIdentifierType;

    public String getIdentifierToken() {
        return identifierToken;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getDeviceIdentifierType() {
        return deviceIdentifierType;
    }

    public void setDeviceIdentifierType(String deviceIdentifierType) {
        this.deviceIdentifierType = deviceIdentifierType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
