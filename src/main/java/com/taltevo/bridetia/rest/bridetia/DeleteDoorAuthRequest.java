package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DeleteDoorAuthRequest extends RestRequestBase {

    /**
     * Same id-only command as DeleteDoorAccessRequest, sent to a different endpoint.
     */
    public DeleteDoorAuthRequest(Context context, BridetiaDeleteByIdCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/deleteDoorAuth");
    }
}
