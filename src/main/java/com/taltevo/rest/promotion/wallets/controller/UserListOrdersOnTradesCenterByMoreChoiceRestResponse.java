/*
 * Carries a ListOrderCommandResponse on a RestResponseBase reply; the single field is null by
 * default and is reached through its getter and setter, which store and return the same reference.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.order.ListOrderCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 返回的多个订单参数</li>
 * </ul>
 *
 */
public class UserListOrdersOnTradesCenterByMoreChoiceRestResponse extends RestResponseBase {
    private ListOrderCommandResponse response;

    public ListOrderCommandResponse getResponse() {
        return response;
    }

    public void setResponse(ListOrderCommandResponse response) {
        this.response = response;
    }
}
