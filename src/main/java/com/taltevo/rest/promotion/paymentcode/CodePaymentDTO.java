package com.taltevo.rest.promotion.paymentcode;

import com.taltevo.util.StringHelper;

public class CodePaymentDTO {

    /**
     * Boxed Byte, so an unset payment type reads as null, not 0.
     */
    private Byte paymentType;

    public Byte getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(Byte paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
