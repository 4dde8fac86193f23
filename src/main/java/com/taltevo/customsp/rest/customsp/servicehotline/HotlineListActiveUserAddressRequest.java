package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.HotlineListActiveUserAddress;

/**
 * Sends a HotlineListActiveUserAddress command; the path and reply class set below should be
 * changed together.
 */
public class HotlineListActiveUserAddressRequest extends RestRequestBase {

    public HotlineListActiveUserAddressRequest(Context context, HotlineListActiveUserAddress cmd) {
        super(context, cmd);
        // Replies on this path are typed as HotlineListActiveUserAddressRestResponse.
        setApi("/customsp/servicehotline/hotlineListActiveUserAddress");
        setResponseClazz(HotlineListActiveUserAddressRestResponse.class);
    }
}
