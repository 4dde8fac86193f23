/*
 * Carries a Long payload on a RestResponseBase reply; getResponse returns the value last passed to
 * setResponse, or null if none was.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 判断是否存在钱包的结果</li>
 * </ul>
 *
 */
public class UserCheckUserWalletExistRestResponse extends RestResponseBase {
    private Long response;

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
