/*
 * Wraps a UserWalletAccountDTO as the payload of a RestResponseBase reply; the field starts null,
 * and setResponse stores the given reference while getResponse hands back that same reference.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.wallet.UserWalletAccountDTO;

/**
 * <ul>
 * <li>response: 正常时是账户信息 UserWalletAccountDTO</li>
 * </ul>
 *
 */
public class UserAddUserWalletAccountRestResponse extends RestResponseBase {
    private UserWalletAccountDTO response;

    public UserAddUserWalletAccountRestResponse() {
    }

    public UserWalletAccountDTO getResponse() {
        return response;
    }

    public void setResponse(UserWalletAccountDTO response) {
        this.response = response;
    }
}
