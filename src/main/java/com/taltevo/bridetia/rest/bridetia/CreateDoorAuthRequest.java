package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class CreateDoorAuthRequest extends RestRequestBase {

    /**
     * Sets only the endpoint for createDoorAuth.
     */
    public CreateDoorAuthRequest(Context context, CreateDoorAuthCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/createDoorAuth");
    }
}
