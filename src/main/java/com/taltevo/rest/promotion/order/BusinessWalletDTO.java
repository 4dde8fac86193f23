package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * balanceAmount is a whole-number Long with no unit fixed here. phone is a plain string.
 */
public class BusinessWalletDTO {

    private String name;
    private Long balanceAmount;
    private Long payUserId;
    private String phone;

    public String getName() {
        return name;
    }

    public Long getBalanceAmount() {
        return balanceAmount;
    }

    public Long getPayUserId() {
        return payUserId;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
