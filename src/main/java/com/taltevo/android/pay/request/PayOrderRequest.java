package com.taltevo.android.pay.request;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.pay.order.PayOrderCommand;
import com.taltevo.rest.pay.controller.PayOrderRestResponse;

/**
 * Pays a committed order with the chosen payment type.
 */
public class PayOrderRequest extends RestRequestBase {

    public PayOrderRequest(Context context, String payServerUri, PayOrderCommand command) {
        super(context, command);
        // An absolute payServerUri is the pay server to send to; otherwise the path goes to the app's server.
        if (!TextUtils.isEmpty(payServerUri) && (payServerUri.startsWith("http://") || payServerUri.startsWith("https://"))) {
            // Only one trailing slash is removed, so "host/" and "host" give the same address.
            setOriginApi(payServerUri.replaceAll("/$", "") + "/pay/order/payOrder");
        } else {
            // An empty or relative value is ignored, and the fixed path is used.
            setApi("/pay/order/payOrder");
        }
        setResponseClazz(PayOrderRestResponse.class);
    }
}
