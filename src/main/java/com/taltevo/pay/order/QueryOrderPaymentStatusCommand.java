package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Setter-only command with no getters, so its fields leave the object only through toString or
 * reflection.
 */
public class QueryOrderPaymentStatusCommand {

    private String orderCommitNonce;
    /**
     * A boxed Long, matching PayOrderCommand but not the String timestamp of
     * RequestConfrimPwdPaymentCommand.
     */
    private Long orderCommitTimestamp;
    private String orderCommitToken;
    private String querySignature;

    public void setOrderCommitNonce(String orderCommitNonce) {
        this.orderCommitNonce = orderCommitNonce;
    }

    public void setOrderCommitTimestamp(Long orderCommitTimestamp) {
        this.orderCommitTimestamp = orderCommitTimestamp;
    }

    public void setOrderCommitToken(String orderCommitToken) {
        this.orderCommitToken = orderCommitToken;
    }

    public void setQuerySignature(String querySignature) {
        this.querySignature = querySignature;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
