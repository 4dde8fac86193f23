package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * Read-only. paymentExtendInfoParamsJson is kept as a raw JSON string and is not parsed here.
 */
public class PaymentParamsDTO {

    private String payType;
    private String acct;
    private String vspCusid;

    private String paymentExtendInfoParamsJson;

    public String getPaymentExtendInfoParamsJson() {
        return paymentExtendInfoParamsJson;
    }

    public String getPayType() {
        return payType;
    }

    public String getAcct() {
        return acct;
    }

    public String getVspCusid() {
        return vspCusid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
