package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class GetFaceRecRecordRequest extends RestRequestBase {

    public GetFaceRecRecordRequest(Context context, GetFaceRecRecordCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/getFaceRecRecord");
        // Replies are parsed into GetFaceRecRecordRestResponse, whose response field holds the
        // dtos and the next anchor.
        setResponseClazz(GetFaceRecRecordRestResponse.class);
    }
}
