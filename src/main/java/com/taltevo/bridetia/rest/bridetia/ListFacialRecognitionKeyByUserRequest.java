package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sends the command to listFacialRecognitionKeyByUser and parses the reply as
 * ListFacialRecognitionKeyByUserRestResponse.
 */
public class ListFacialRecognitionKeyByUserRequest extends RestRequestBase {

    public ListFacialRecognitionKeyByUserRequest(Context context, ListFacialRecognitionKeyByUserCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/listFacialRecognitionKeyByUser");
        setResponseClazz(ListFacialRecognitionKeyByUserRestResponse.class);
    }
}
