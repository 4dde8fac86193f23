/*
 * Wraps an OrderDTO payload on top of RestResponseBase; the getter returns the reference the
 * setter last assigned, and null before any assignment.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.OrderDTO;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: GetCMBOrderRestResponse
 *
 */
public class GetCMBOrderRestResponse extends RestResponseBase {

    private OrderDTO response;

    public OrderDTO getResponse() {
        return response;
    }

    public void setResponse(OrderDTO response) {
        this.response = response;
    }
}
