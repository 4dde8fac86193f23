/*
 * Carries a List of UserWalletAccountDTO on a RestResponseBase reply; setResponse stores the list
 * reference itself, so later changes to that list show through getResponse, which may return null.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.rest.RestResponseBase;
import com.taltevo.rest.promotion.wallet.UserWalletAccountDTO;

import java.util.List;

/**
 * <ul>
 * <li>response: 钱包账户列表 UserWalletAccountDTO</li>
 * </ul>
 *
 */
public class UserGetListUserWalletAccountCanAddRestResponse extends RestResponseBase {
    private List<UserWalletAccountDTO> response;

    public List<UserWalletAccountDTO> getResponse() {
        return response;
    }

    public void setResponse(List<UserWalletAccountDTO> response) {
        this.response = response;
    }
}
