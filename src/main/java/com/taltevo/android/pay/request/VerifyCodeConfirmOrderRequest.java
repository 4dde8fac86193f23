package com.taltevo.android.pay.request;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.pay.order.ClientConfirmOrderCommand;
import com.taltevo.rest.pay.controller.ClientConfirmOrderRestResponse;

/**
 * Confirms an order with the verification code the user typed.
 */
public class VerifyCodeConfirmOrderRequest extends RestRequestBase {

    public VerifyCodeConfirmOrderRequest(Context context, String payServerUri, ClientConfirmOrderCommand command) {
        super(context, command);
        // An absolute payServerUri is the pay server to send to; otherwise the path goes to the app's server.
        if (!TextUtils.isEmpty(payServerUri) && (payServerUri.startsWith("http://") || payServerUri.startsWith("https://"))) {
            // One trailing slash is removed, so joining the path does not double it.
            setOriginApi(payServerUri.replaceAll("/$", "") + "/pay/order/clientConfirmOrder");
        } else {
            // The scheme check is case-sensitive, so an upper-case scheme or an empty value also
            // lands here.
            setApi("/pay/order/clientConfirmOrder");
        }
        setResponseClazz(ClientConfirmOrderRestResponse.class);
    }
}
