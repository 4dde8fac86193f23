package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * operationType is a boxed Byte; no field here is required or validated.
 */
public class GetUserRegisterSettingCommand {

    private String deviceIdentifier;
    /**
     * Boxed Byte, so an unset flag is null, not zero.
     */
    private Byte ldapLogonFlag;
    private Integer namespaceId;
    private String newPassword;
    private String oldPassword;
    private Byte operationType;
    private String password;
    private String phone;
    private String regionCode;
    private String userIdentifier;
    private String verificationCode;

    public void setDeviceIdentifier(String deviceIdentifier) {
        this.deviceIdentifier = deviceIdentifier;
    }

    public void setLdapLogonFlag(Byte ldapLogonFlag) {
        this.ldapLogonFlag = ldapLogonFlag;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setOperationType(Byte operationType) {
        this.operationType = operationType;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    /**
     * Only namespaceId and the two password fields have getters; the other fields are read only
     * through toString.
     */
    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public String getOldPassword() {
        return oldPassword;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
