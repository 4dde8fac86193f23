/*
 * On click, opens the order's invoice URL through UrlHandler after URL-decoding it as UTF-8. It
 * does nothing when the order detail is null or the invoice URL is null-like.
 */
package com.taltevo.android.vendor.module.rental.activity;

import android.view.View;

import com.taltevo.android.browser.oauth.UrlHandler;
import com.taltevo.android.sdk.widget.MildClickListener;
import com.taltevo.android.utils.Utils;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

class OrderDetailActivityClosure extends MildClickListener {
    public final OrderDetailActivity activity;

    public OrderDetailActivityClosure(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onMildClick(View view) {
        if (this.activity.orderDetail != null && !Utils.isNullString(this.activity.orderDetail.getInvoiceUrl())) {
            try {
                // URLDecoder turns %XX escapes and '+' back into characters, so an encoded stored
                // URL is redirected in decoded form.
                UrlHandler.redirect(this.activity, URLDecoder.decode(this.activity.orderDetail.getInvoiceUrl(), "utf-8"));
            } catch (UnsupportedEncodingException e) {
                // Java always supports UTF-8, so this catch is not expected to run; if it did, it
                // would only print the trace.
                e.printStackTrace();
            }

        }
    }
}
