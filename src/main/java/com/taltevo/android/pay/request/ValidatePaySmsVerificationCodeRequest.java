package com.taltevo.android.pay.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.pay.controller.ClientConfirmOrderRestResponse;
import com.taltevo.rest.promotion.order.ValidatePaySmsVerificationCodeCommand;

/**
 * Checks the SMS code of an enterprise payment; the answer carries the order's pay status.
 */
public class ValidatePaySmsVerificationCodeRequest extends RestRequestBase {

    public ValidatePaySmsVerificationCodeRequest(Context context, ValidatePaySmsVerificationCodeCommand command) {
        super(context, command);
        setApi("/evh/promotion/order/validatePaySmsVerificationCode");
        // Uses the client-confirm response class, as VerifyCodeConfirmOrderRequest does, so both
        // answers have one shape.
        setResponseClazz(ClientConfirmOrderRestResponse.class);
    }
}
