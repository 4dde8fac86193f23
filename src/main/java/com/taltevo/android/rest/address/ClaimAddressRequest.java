package com.taltevo.android.rest.address;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.address.ClaimAddressCommand;

/**
 * Claims an address for the user.
 */
public class ClaimAddressRequest extends RestRequestBase {

    public ClaimAddressRequest(Context context, ClaimAddressCommand command) {
        super(context, command);
        setApi("/address/claimAddress");
        // The server answers with a plain string response.
        setResponseClazz(StringRestResponse.class);
    }
}
