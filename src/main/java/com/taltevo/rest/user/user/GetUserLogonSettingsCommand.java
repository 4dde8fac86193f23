package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Only namespaceId is readable here. The other six fields are write-only.
 */
public class GetUserLogonSettingsCommand {

    private String deviceIdentifier;
    /**
     * Boxed flag, so unset means null, not 0.
     */
    private Byte ldapLogonFlag;
    private Integer namespaceId;
    private String password;
    /**
     * regionCode is a String, unlike the Integer one in GetPictureCodeNewCommand and
     * CancelAccountCommand.
     */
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

    public void setPassword(String password) {
        this.password = password;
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

    public Integer getNamespaceId() {
        return namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
