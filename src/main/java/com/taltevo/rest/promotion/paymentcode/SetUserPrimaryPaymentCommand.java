package com.taltevo.rest.promotion.paymentcode;

import com.taltevo.util.StringHelper;

public class SetUserPrimaryPaymentCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
