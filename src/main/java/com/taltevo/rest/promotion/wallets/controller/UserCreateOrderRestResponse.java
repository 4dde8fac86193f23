/*
 * Wraps an OrderCommandResponse as the payload of a RestResponseBase reply; the field starts null
 * and is read and written only through the plain getter and setter.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.order.OrderCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 创建订单命令的响应</li>
 * </ul>
 *
 */
public class UserCreateOrderRestResponse extends RestResponseBase {
    private OrderCommandResponse response;

    public OrderCommandResponse getResponse() {
        return response;
    }

    public void setResponse(OrderCommandResponse response) {
        this.response = response;
    }
}
