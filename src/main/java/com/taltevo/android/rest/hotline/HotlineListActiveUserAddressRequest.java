/*
 * Posts the hotline request body to "/hotline/listActiveUserAddress" and registers
 * ListActiveUserAddressRestResponse as the reply class. The request adds no behaviour beyond this
 * configuration.
 */
package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.HotlineListActiveUserAddress;
import com.taltevo.rest.servicehotline.ListActiveUserAddressRestResponse;

public class HotlineListActiveUserAddressRequest extends RestRequestBase {

    public HotlineListActiveUserAddressRequest(Context context, HotlineListActiveUserAddress requestBody) {
        super(context, requestBody);
        setApi("/hotline/listActiveUserAddress");
        setResponseClazz(ListActiveUserAddressRestResponse.class);
    }
}
