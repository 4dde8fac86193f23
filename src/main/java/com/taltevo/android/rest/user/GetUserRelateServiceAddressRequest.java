/*
 * Queries "/user/getUserRelateServiceAddress" with no command body, using the context-only base
 * constructor, and expects a GetUserRelateServiceAddressRestResponse.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserRelateServiceAddressRestResponse;

public class GetUserRelateServiceAddressRequest extends RestRequestBase {

    public GetUserRelateServiceAddressRequest(Context context) {
        super(context);
        setApi("/user/getUserRelateServiceAddress");
        setResponseClazz(GetUserRelateServiceAddressRestResponse.class);
    }
}
