package com.taltevo.rest.promotion.order;

import com.taltevo.util.StringHelper;

/**
 * Identifies the order by its business order number string rather than by a numeric order id.
 */
public class PayOrderByPaymentTypeCommand {

    private Integer paymentType;

    private String businessOrderNumber;

    public void setBusinessOrderNumber(String businessOrderNumber) {
        this.businessOrderNumber = businessOrderNumber;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
