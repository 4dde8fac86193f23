/*
 * Holds one OrderCommandResponse payload on top of RestResponseBase; the setter assigns the given
 * reference directly, and the getter returns it, or null when nothing was set.
 */
package com.taltevo.rest.pay.controller;

import com.taltevo.pay.order.OrderCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 *  返回响应: MiniCreateOrderRestResponse
 *
 */
public class MiniCreateOrderRestResponse  extends RestResponseBase {

    private OrderCommandResponse response;

    public OrderCommandResponse getResponse() {
        return response;
    }

    public void setResponse(OrderCommandResponse response) {
        this.response = response;
    }
}
