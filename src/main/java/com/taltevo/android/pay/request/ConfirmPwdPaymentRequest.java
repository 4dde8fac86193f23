package com.taltevo.android.pay.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.pay.user.RequestConfrimPwdPaymentCommand;

/**
 * Confirms a payment with the user's pay password.
 */
public class ConfirmPwdPaymentRequest extends RestRequestBase {

    public ConfirmPwdPaymentRequest(Context context, RequestConfrimPwdPaymentCommand command) {
        super(context, command);
        // The path spelling must match the server endpoint exactly; no response class is set.
        setApi("/pay/user/requestConfrimPwdPayment");
    }
}
