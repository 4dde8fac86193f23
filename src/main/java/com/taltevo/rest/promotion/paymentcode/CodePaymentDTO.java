package com.taltevo.rest.promotion.paymentcode;

import com.taltevo.util.StringHelper;

public class CodePaymentDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
