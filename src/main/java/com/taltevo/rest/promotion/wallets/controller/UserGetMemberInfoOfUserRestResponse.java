/*
 * Adds a MemberInfoCommandResponse payload to RestResponseBase; getResponse returns exactly the
 * object last given to setResponse, or null if the setter was never called.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.MemberInfoCommandResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 响应类</li>
 * </ul>
 *
 */
public class UserGetMemberInfoOfUserRestResponse extends RestResponseBase {
    private MemberInfoCommandResponse response;

    public MemberInfoCommandResponse getResponse() {
        return response;
    }

    public void setResponse(MemberInfoCommandResponse response) {
        this.response = response;
    }
}
