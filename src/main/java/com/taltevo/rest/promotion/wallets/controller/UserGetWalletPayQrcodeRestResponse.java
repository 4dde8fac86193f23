/*
 * Wraps a UserWalletQrcodeDTO as the payload of a RestResponseBase reply, exposed through a plain
 * getter and setter; the field holds null until it is set.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.wallet.UserWalletQrcodeDTO;

/**
 * <ul>
 * <li>response: 返回二维码信息</li>
 * </ul>
 *
 */
public class UserGetWalletPayQrcodeRestResponse extends RestResponseBase {
    private UserWalletQrcodeDTO response;

    public UserWalletQrcodeDTO getResponse() {
        return response;
    }

    public void setResponse(UserWalletQrcodeDTO response) {
        this.response = response;
    }
}
