package com.taltevo.pay.paymentcard;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString hands the instance to StringHelper.toJsonString.
 */
public class ListPaymentCardOrdersResponse {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
