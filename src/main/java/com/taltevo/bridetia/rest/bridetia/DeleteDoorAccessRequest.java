package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DeleteDoorAccessRequest extends RestRequestBase {

    /**
     * Takes the shared BridetiaDeleteByIdCommand, whose only field is id.
     */
    public DeleteDoorAccessRequest(Context context, BridetiaDeleteByIdCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/deleteDoorAccess");
    }
}
