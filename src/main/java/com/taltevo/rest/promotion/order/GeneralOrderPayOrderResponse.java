package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * Read-only. Both commit tokens and payInfo are opaque strings that this class passes through
 * without interpreting.
 */
public class GeneralOrderPayOrderResponse {

    private String orderCommitToken;
    private String payInfo;
    private String userCommitToken;

    public String getOrderCommitToken() {
        return orderCommitToken;
    }

    public String getPayInfo() {
        return payInfo;
    }

    public String getUserCommitToken() {
        return userCommitToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
