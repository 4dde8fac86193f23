/*
 * Wraps a QueryBalanceCommandResponse as the payload of a RestResponseBase reply; getResponse
 * returns the object last passed to setResponse, or null if none was passed.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.order.QueryBalanceCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 钱包余额的响应</li>
 * </ul>
 *
 */
public class UserQueryBalanceByUserRestResponse extends RestResponseBase {
    private QueryBalanceCommandResponse response;

    public QueryBalanceCommandResponse getResponse() {
        return response;
    }

    public void setResponse(QueryBalanceCommandResponse response) {
        this.response = response;
    }
}
