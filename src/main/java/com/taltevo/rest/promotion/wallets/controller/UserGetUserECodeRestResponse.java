/*
 * Extends RestResponseBase with a UserWalletECodeDTO payload; setResponse stores the given object
 * and getResponse returns the same reference, or null before any set.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.wallet.UserWalletECodeDTO;

/**
 * <ul>
 * <li>response: 返回的ecode信息</li>
 * </ul>
 *
 */
public class UserGetUserECodeRestResponse extends RestResponseBase {
    private UserWalletECodeDTO response;

    public UserWalletECodeDTO getResponse() {
        return response;
    }

    public void setResponse(UserWalletECodeDTO response) {
        this.response = response;
    }
}
