package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DeletePhotoByIdRequest extends RestRequestBase {

    /**
     * Sets only the endpoint; the body is a DeletePhotoByIdCommand.
     */
    public DeletePhotoByIdRequest(Context context, DeletePhotoByIdCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/deletePhotoById");
    }
}
