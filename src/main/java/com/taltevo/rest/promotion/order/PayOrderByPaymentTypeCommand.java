package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

public class PayOrderByPaymentTypeCommand {

    private String businessOrderNumber;

    public void setBusinessOrderNumber(String businessOrderNumber) {
        this.businessOrderNumber = businessOrderNumber;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
