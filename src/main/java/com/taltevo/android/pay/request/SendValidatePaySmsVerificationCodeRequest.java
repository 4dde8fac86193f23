package com.taltevo.android.pay.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.order.SendValidatePaySmsVerificationCodeCommand;

/**
 * Sends the SMS code of an enterprise payment again.
 */
public class SendValidatePaySmsVerificationCodeRequest extends RestRequestBase {

    public SendValidatePaySmsVerificationCodeRequest(Context context, SendValidatePaySmsVerificationCodeCommand command) {
        super(context, command);
        // Goes to the app's server under the promotion order path, not to a pay server.
        setApi("/evh/promotion/order/sendValidatePaySmsVerificationCode");
    }
}
