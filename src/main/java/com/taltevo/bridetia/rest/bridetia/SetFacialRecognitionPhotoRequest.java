package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class SetFacialRecognitionPhotoRequest extends RestRequestBase {

    /**
     * Sends a SetFacialRecognitionPhotoCommand to setFacialRecognitionPhoto and parses the reply
     * as SetFacialRecognitionPhotoRestResponse.
     */
    public SetFacialRecognitionPhotoRequest(Context context, SetFacialRecognitionPhotoCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/setFacialRecognitionPhoto");
        setResponseClazz(SetFacialRecognitionPhotoRestResponse.class);
    }
}
