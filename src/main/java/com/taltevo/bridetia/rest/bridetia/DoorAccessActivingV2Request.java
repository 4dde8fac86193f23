package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class DoorAccessActivingV2Request extends RestRequestBase {

    public DoorAccessActivingV2Request(Context context, DoorAccessActivingV2Command cmd) {
        super(context, cmd);
        setApi("/bridetia/doorAccessActivingV2");
        // This request pairs with the V2 endpoint above; the first-version request reads
        // ActivingRestResponse instead.
        setResponseClazz(ActivingV2RestResponse.class);
    }
}
