package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Write-only through this class. regionCode is an Integer here, matching SignupCommand but not
 * SetPasswordCommand.
 */
public class CancelAccountCommand {

    private String identifierToken;
    private Integer namespaceId;
    private Integer regionCode;
    private String verificationCode;

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    public void setRegionCode(Integer regionCode) {
        this.regionCode = regionCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
