package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Has the same four fields as CancelAccountCommand in a different order, and all are write-only
 * here.
 */
public class CheckPhoneBindCommand {

    private Integer regionCode;
    private String identifierToken;
    private Integer namespaceId;
    private String verificationCode;

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
