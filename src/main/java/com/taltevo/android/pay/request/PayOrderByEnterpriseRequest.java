package com.taltevo.android.pay.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.order.PayOrderByEnterpriseCommand;
import com.taltevo.rest.promotion.order.controller.PayOrderByEnterpriseRestResponse;

/**
 * Pays an order from an enterprise account, sent to the order's own commit URL.
 */
public class PayOrderByEnterpriseRequest extends RestRequestBase {

    public PayOrderByEnterpriseRequest(Context context, String orderCommitUrl, PayOrderByEnterpriseCommand command) {
        super(context, command);
        // The order's commit URL is used as the full address, not as a path on the app's server.
        setOriginApi(orderCommitUrl);
        setResponseClazz(PayOrderByEnterpriseRestResponse.class);
    }
}
