package com.taltevo.android.pay.request;

import android.content.Context;
import android.text.TextUtils;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.pay.order.QueryOrderPaymentStatusCommand;
import com.taltevo.rest.pay.controller.QueryOrderPaymentStatusRestResponse;

/**
 * Asks the pay server whether an order is paid.
 */
public class QueryOrderPaymentStatusRequest extends RestRequestBase {

    public QueryOrderPaymentStatusRequest(Context context, String payServerUri, QueryOrderPaymentStatusCommand command) {
        super(context, command);
        // An absolute payServerUri is the pay server to send to; otherwise the path goes to the app's server.
        if (!TextUtils.isEmpty(payServerUri) && (payServerUri.startsWith("http://") || payServerUri.startsWith("https://"))) {
            // One trailing slash is removed, so joining the path does not double it.
            setOriginApi(payServerUri.replaceAll("/$", "") + "/pay/order/queryOrderPaymentStatus");
        } else {
            // The scheme check is case-sensitive, so an upper-case scheme or an empty value also
            // lands here.
            setApi("/pay/order/queryOrderPaymentStatus");
        }
        setResponseClazz(QueryOrderPaymentStatusRestResponse.class);
    }
}
