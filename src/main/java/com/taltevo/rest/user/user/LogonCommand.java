package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request data for a logon. Every field is a boxed type, so a value the client leaves out stays
 * null instead of defaulting to zero or false.
 */
public class LogonCommand {

    private String deviceIdentifier;
    /**
     * Boxed Byte: unboxing a null flag throws NullPointerException, so check for null before
     * comparing it as a primitive.
     */
    private Byte ldapLogonFlag;
    private Integer namespaceId;
    private String password;
    private Integer regionCode;
    private String userIdentifier;
    private String verificationCode;

    public Byte getLdapLogonFlag() {
        return ldapLogonFlag;
    }

    public Integer getRegionCode() {
        return regionCode;
    }

    public String getUserIdentifier() {
        return userIdentifier;
    }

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

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public void setUserIdentifier(String userIdentifier) {
        this.userIdentifier = userIdentifier;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getDeviceIdentifier() {
        return deviceIdentifier;
    }

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public String getPassword() {
        return password;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
