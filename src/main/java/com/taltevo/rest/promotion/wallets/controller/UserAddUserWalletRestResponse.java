/*
 * Carries a Long payload on top of RestResponseBase; the field is null until setResponse is
 * called, and getResponse returns it unchanged.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 创建成功返回用户id，否则抛出错误</li>
 * </ul>
 *
 */
public class UserAddUserWalletRestResponse extends RestResponseBase {
    private Long response;

    public Long getResponse() {
        return response;
    }

    public void setResponse(Long response) {
        this.response = response;
    }
}
