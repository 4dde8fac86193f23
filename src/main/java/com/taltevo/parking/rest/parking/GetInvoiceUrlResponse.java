package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

public class GetInvoiceUrlResponse {

    /**
     * May be null when no URL has been filled in.
     */
    private String invoiceUrl;

    public String getInvoiceUrl() {
        return invoiceUrl;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
