package com.taltevo.rest.promotion.order.controller;

import com.taltevo.rest.RestResponseBase;

public class PayOrderByUserRestResponse extends RestResponseBase {

    private Long response;

    public Long getResponse() {
        return response;
    }
}
