package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request to log on in the app with a phone and a verification code. Every field is a reference
 * type and may be null when the client omits it.
 */
public class VerificationCodeForAppLogonCommand {

    private String phone;
    private Integer regionCode;
    private String verificationCode;
    /**
     * Spelled with a capital W, so the accessors are getPassWord and setPassWord and the bean
     * property is passWord.
     */
    private String passWord;
    private Integer namespaceId;
    private String logonSceneType;
    private String deviceIdentifier;
    private String pusherIdentify;

    public String getPhone() {
        return phone;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public String getLogonSceneType() {
        return logonSceneType;
    }

    public void setLogonSceneType(String logonSceneType) {
        this.logonSceneType = logonSceneType;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public String getPusherIdentify() {
        return pusherIdentify;
    }

    public void setPusherIdentify(String pusherIdentify) {
        this.pusherIdentify = pusherIdentify;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
