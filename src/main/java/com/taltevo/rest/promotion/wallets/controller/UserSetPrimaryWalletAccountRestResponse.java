/*
 * Carries a UserWalletAccountDTO on a RestResponseBase reply; the single field is written by
 * setResponse and read back unchanged by getResponse, holding null until the setter is called.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.wallet.UserWalletAccountDTO;

/**
 * <ul>
 * <li>response: 成功返回钱包账户信息，否则抛出错误 UserWalletAccountDTO</li>
 * </ul>
 *
 */
public class UserSetPrimaryWalletAccountRestResponse extends RestResponseBase {
    private UserWalletAccountDTO response;

    public UserWalletAccountDTO getResponse() {
        return response;
    }

    public void setResponse(UserWalletAccountDTO response) {
        this.response = response;
    }
}
