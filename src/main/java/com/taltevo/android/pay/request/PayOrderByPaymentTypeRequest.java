package com.taltevo.android.pay.request;

import android.content.Context;

import com.taltevo.android.pay.v2.PayMethod;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.promotion.order.PayOrderByPaymentTypeCommand;
import com.taltevo.rest.promotion.order.controller.PayOrderByUserRestResponse;

/**
 * Pays a business order with the chosen payment type, sent to the order's commit URL; keeps the chosen method for the
 * answer.
 */
public class PayOrderByPaymentTypeRequest extends RestRequestBase {

    /**
     * Never sent to the server; the caller sets it so the answer can be matched to the chosen
     * method.
     */
    private PayMethod payMethod;

    public PayOrderByPaymentTypeRequest(Context context, String orderCommitUrl, PayOrderByPaymentTypeCommand command) {
        super(context, command);
        // A full address taken from the order, not a path on the app's server.
        setOriginApi(orderCommitUrl);
        setResponseClazz(PayOrderByUserRestResponse.class);
    }

    public PayMethod getPayMethod() {
        return payMethod;
    }

    public void setPayMethod(PayMethod payMethod) {
        this.payMethod = payMethod;
    }
}
