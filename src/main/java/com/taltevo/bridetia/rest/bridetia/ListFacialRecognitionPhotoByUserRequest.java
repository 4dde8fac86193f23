package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Uses the context-only constructor, so no command object is passed with this request.
 */
public class ListFacialRecognitionPhotoByUserRequest extends RestRequestBase {

    public ListFacialRecognitionPhotoByUserRequest(Context context) {
        super(context);
        setApi("/bridetia/listFacialRecognitionPhotoByUser");
        setResponseClazz(ListFacialRecognitionPhotoByUserRestResponse.class);
    }
}
