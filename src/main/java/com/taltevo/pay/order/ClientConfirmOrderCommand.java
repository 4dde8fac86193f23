package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Setter-only command with no getters, so its fields leave the object only through toString or
 * reflection.
 */
public class ClientConfirmOrderCommand {

    private String commitSignature;
    private String orderCommitToken;
    private String userCommitToken;
    /**
     * This field sets this command apart from RequestpwdPaymentCommand, which has the same three
     * tokens without it.
     */
    private String verificationCode;

    public void setCommitSignature(String commitSignature) {
        this.commitSignature = commitSignature;
    }

    public void setOrderCommitToken(String orderCommitToken) {
        this.orderCommitToken = orderCommitToken;
    }

    public void setUserCommitToken(String userCommitToken) {
        this.userCommitToken = userCommitToken;
    }

    public void setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
