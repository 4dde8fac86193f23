package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class UpdateDoorAccessRequest extends RestRequestBase {

    public UpdateDoorAccessRequest(Context context, UpdateDoorAccessCommand cmd) {
        super(context, cmd);
        // Only the API path is set, and no response class is configured.
        setApi("/bridetia/updateDoorAccess");
    }
}
