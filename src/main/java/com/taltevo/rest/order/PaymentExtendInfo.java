package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

public class PaymentExtendInfo {

    private String getOrderInfoUrl;

    /**
     * The field already starts with get, so the bean property name is getOrderInfoUrl.
     */
    public String getGetOrderInfoUrl() {
        return getOrderInfoUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
