package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

/**
 * Request body carrying the signup token, verification code, initial password and device
 * identifiers. All fields stay null until set, and toString renders JSON.
 */
public class VerifyAndLogonCommand {

    private String deviceIdentifier;
    private String deviceIdentifierType;
    private String initialPassword;
    /**
     * The accessors keep this spelling, so renaming them changes the serialized property name.
     */
    private String pusherIdentify;
    /**
     * Integer rather than int, so a missing region code stays null instead of 0.
     */
    private Integer regionCode;
    private String signupToken;
    private String verificationCode;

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

    public String getInitialPassword() {
        return initialPassword;
    }

    public void setInitialPassword(String initialPassword) {
        this.initialPassword = initialPassword;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public String getSignupToken() {
        return signupToken;
    }

    public void setSignupToken(String signupToken) {
        this.signupToken = signupToken;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
