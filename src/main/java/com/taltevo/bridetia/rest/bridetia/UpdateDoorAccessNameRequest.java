package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class UpdateDoorAccessNameRequest extends RestRequestBase {

    public UpdateDoorAccessNameRequest(Context context, UpdateDoorAccessNameCommand cmd) {
        super(context, cmd);
        // Only the API path is set. The command carries just the new name.
        setApi("/bridetia/updateDoorAccessName");
    }
}
