/*
 * Wraps a GetSignatoryResponse as the payload of a RestResponseBase reply; the setter stores the
 * reference unchanged and the getter returns it, null by default.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.user.GetSignatoryResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 协签方列表</li>
 * </ul>
 *
 */
public class UserGetSignatoryRestResponse extends RestResponseBase {
    private GetSignatoryResponse response;

    public GetSignatoryResponse getResponse() {
        return response;
    }

    public void setResponse(GetSignatoryResponse response) {
        this.response = response;
    }
}
