package com.taltevo.pay.order;

import com.taltevo.util.StringHelper;

/**
 * Read-only holder; with no setter, payStatus stays null unless it is filled reflectively.
 */
public class QueryOrderPaymentStatusCommandResponse {

    private Integer payStatus;

    /**
     * The boxed status may be null, and unboxing it without a check throws NullPointerException.
     */
    public Integer getPayStatus() {
        return payStatus;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
