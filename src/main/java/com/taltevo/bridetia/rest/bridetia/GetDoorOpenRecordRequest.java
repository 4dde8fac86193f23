package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Each request class fixes its own API path in the constructor.
 */
public class GetDoorOpenRecordRequest extends RestRequestBase {

    public GetDoorOpenRecordRequest(Context context, GetDoorOpenRecordCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/getDoorOpenRecord");
    }
}
