package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DeletePhotoByIdsRequest extends RestRequestBase {

    /**
     * Takes the same single-photoId command as DeletePhotoByIdRequest.
     */
    public DeletePhotoByIdsRequest(Context context, DeletePhotoByIdCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/deletePhotoByIds");
    }
}
