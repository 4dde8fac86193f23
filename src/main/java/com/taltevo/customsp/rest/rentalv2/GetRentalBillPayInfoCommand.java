package com.taltevo.customsp.rest.rentalv2;

import com.taltevo.util.StringHelper;

/**
 * Request for a bill's payment info. All fields are set-only. paymentType is an Integer, not a
 * Byte code like most flags in this package.
 */
public class GetRentalBillPayInfoCommand {

    private String clientAppName;
    private Long id;
    private Integer paymentType;

    public void setClientAppName(String clientAppName) {
        this.clientAppName = clientAppName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
