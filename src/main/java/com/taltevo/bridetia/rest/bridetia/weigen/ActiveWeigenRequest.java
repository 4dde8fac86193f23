package com.taltevo.bridetia.rest.bridetia.weigen;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.bridetia.rest.bridetia.DoorAccessActivingV2Command;

/**
 * Takes DoorAccessActivingV2Command, not BaseWeigenCommand, and sets no response class.
 */
public class ActiveWeigenRequest extends RestRequestBase {

    public ActiveWeigenRequest(Context context, DoorAccessActivingV2Command cmd) {
        super(context, cmd);
        setApi("/bridetia/weigen/activeWeigen");
    }
}
