package com.taltevo.android.vendor.modual.address.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.portal.GetAddressModeCommand;
import com.taltevo.rest.portal.GetAddressModeRestResponse;

/**
 * The mode fetched here goes through transferListMode: 1 gives IMAGE, any other value gives LIST.
 */
public class GetAddressModeRequest extends RestRequestBase {

    public GetAddressModeRequest(Context context, GetAddressModeCommand command) {
        super(context, command);
        setApi("/evh/portal/getAddressMode");
        setResponseClazz(GetAddressModeRestResponse.class);
    }
}
