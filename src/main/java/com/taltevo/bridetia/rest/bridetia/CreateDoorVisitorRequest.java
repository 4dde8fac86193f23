package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class CreateDoorVisitorRequest extends RestRequestBase {

    /**
     * The reply is parsed as CreateDoorVistorRestResponse, which carries a DoorAuthDTO.
     */
    public CreateDoorVisitorRequest(Context context, CreateDoorVisitorCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/createDoorVisitor");
        setResponseClazz(CreateDoorVistorRestResponse.class);
    }
}
