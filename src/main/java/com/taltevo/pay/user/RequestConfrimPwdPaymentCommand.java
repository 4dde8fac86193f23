package com.taltevo.pay.user;

import com.taltevo.util.StringHelper;

/**
 * Setter-only command with no getters, so its fields leave the object only through toString or
 * reflection.
 */
public class RequestConfrimPwdPaymentCommand {

    private String commitSignature;
    private String orderCommitToken;
    private String pwd;
    /**
     * This timestamp is a String, unlike the Long orderCommitTimestamp of PayOrderCommand and
     * QueryOrderPaymentStatusCommand.
     */
    private String timestamp;
    private String userCommitToken;

    public void setCommitSignature(String commitSignature) {
        this.commitSignature = commitSignature;
    }

    public void setOrderCommitToken(String orderCommitToken) {
        this.orderCommitToken = orderCommitToken;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserCommitToken(String userCommitToken) {
        this.userCommitToken = userCommitToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
