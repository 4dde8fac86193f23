package com.taltevo.aggregation.rest;

import com.taltevo.util.StringHelper;

public class ResetPasswordCommand {

    private mgmark.M_ResetPasswordCommand__identifierToken identifierToken;
    private mgmark.M_ResetPasswordCommand__newPassword newPassword;

    public void setIdentifierToken(mgmark.M_ResetPasswordCommand__identifierToken identifierToken) {
        this.identifierToken = identifierToken;
    }

    public void setNewPassword(mgmark.M_ResetPasswordCommand__newPassword newPassword) {
        this.newPassword = newPassword;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
