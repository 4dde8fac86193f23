package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request to send a logon code to phone. namespaceId and regionCode are boxed, so null means the
 * client did not supply them.
 */
public class SendCodeForLogonCommand {

    private Integer namespaceId;
    private String phone;
    private Integer regionCode;

    public Integer getNamespaceId() {
        return namespaceId;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
