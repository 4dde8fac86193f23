package com.taltevo.rest.order;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; every instance holds the same empty state.
 */
public class PaymentWithdrawOrderDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
