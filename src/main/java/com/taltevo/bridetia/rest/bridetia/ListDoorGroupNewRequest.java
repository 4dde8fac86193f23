package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Sends a ListDoorGroupCommand to the listDoorGroupNew path and parses the reply as
 * ListDoorGroupNewRestResponse.
 */
public class ListDoorGroupNewRequest extends RestRequestBase {

    public ListDoorGroupNewRequest(Context context, ListDoorGroupCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/listDoorGroupNew");
        setResponseClazz(ListDoorGroupNewRestResponse.class);
    }
}
