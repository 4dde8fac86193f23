package com.taltevo.bridetia.rest.bridetia.weigen;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;

public class ConfigWeigenRequest extends RestRequestBase {

    public ConfigWeigenRequest(Context context, DoorAccessActivingV2Command cmd) {
        super(context, cmd);
        setApi("/bridetia/weigen/configWeigen");
        setResponseClazz(ConfigWeigenRestResponse.class);
    }
}
