/*
 * Attaches a CaculateWithdrawFeeResponse payload to RestResponseBase; the field is null by
 * default, setResponse stores the given reference and getResponse returns that same object.
 */
package com.taltevo.rest.promotion.wallets.controller;

import com.taltevo.pay.order.CaculateWithdrawFeeResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * <ul>
 * <li>response: 计算提现费用的返回结果</li>
 * </ul>
 *
 */
public class UserCaculateWithdrawFeeRestResponse extends RestResponseBase {
    private CaculateWithdrawFeeResponse response;

    public CaculateWithdrawFeeResponse getResponse() {
        return response;
    }

    public void setResponse(CaculateWithdrawFeeResponse response) {
        this.response = response;
    }
}
