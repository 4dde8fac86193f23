package com.taltevo.rest.promotion.order.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.order.GeneralOrderPayOrderResponse;

public class PayOrderByUserRestResponse extends RestResponseBase {

    /**
     * This class has no setter, so nothing in it assigns response, which starts null.
     */
    private GeneralOrderPayOrderResponse response;

    public GeneralOrderPayOrderResponse getResponse() {
        return response;
    }
}
