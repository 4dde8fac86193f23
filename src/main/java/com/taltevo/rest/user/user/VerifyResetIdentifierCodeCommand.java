package com.taltevo.rest.user.user;

import com.taltevo.util.StringHelper;

/**
 * Request carrying the verification code for an identifier reset together with the new password.
 * It has no namespace or region field.
 */
public class VerifyResetIdentifierCodeCommand {
    private String identifierToken;
    private String verificationCode;
    private String newPassword;

    public String getIdentifierToken() {
        return identifierToken;
    }

    public void setIdentifierToken(String identifierToken) {
        this.identifierToken = identifierToken;
    }

    public String getVerificationCode() {
        return verificationCode;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    public String getNewPassword() {
        return newPassword;
    }

    public void setNewPassword(String newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
