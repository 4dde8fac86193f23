/*
 * Extends RestResponseBase with a QueryOrderDetailCommandponse payload; the setter keeps the given
 * reference and the getter returns that same object, with null until it is set.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.order.QueryOrderDetailCommandponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 查询订单详情的响应</li>
 * </ul>
 *
 */
public class UserQueryOrderDetailRestResponse extends RestResponseBase {
    private QueryOrderDetailCommandponse response;

    public QueryOrderDetailCommandponse getResponse() {
        return response;
    }

    public void setResponse(QueryOrderDetailCommandponse response) {
        this.response = response;
    }
}
