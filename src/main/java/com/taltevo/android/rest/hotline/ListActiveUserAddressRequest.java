package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.ListActiveUserAddressRestResponse;
import com.taltevo.rest.user.ListActiveUserAddressCommand;

/**
 * Lists the user's active addresses.
 */
public class ListActiveUserAddressRequest extends RestRequestBase {

    public ListActiveUserAddressRequest(Context context, ListActiveUserAddressCommand command) {
        super(context, command);
        // Under the /hotline path, although the command type comes from the rest.user package.
        setApi("/hotline/listActiveUserAddress");
        setResponseClazz(ListActiveUserAddressRestResponse.class);
    }
}
