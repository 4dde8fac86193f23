package com.taltevo.rest.promotion.paymentcode;

import com.taltevo.rest.RestResponseBase;

import java.util.List;

public class ListUserPaymentsRestResponse extends RestResponseBase {

    private List<CodePaymentDTO> response;

    public List<CodePaymentDTO> getResponse() {
        return response;
    }

    /**
     * Keeps the caller's list by reference; later changes to it show here.
     */
    public void setResponse(List<CodePaymentDTO> response) {
        this.response = response;
    }
}
