package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

public class PayOfflineCommand {

    private Integer paymentMethod;

    public void setPaymentMethod(Integer paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
