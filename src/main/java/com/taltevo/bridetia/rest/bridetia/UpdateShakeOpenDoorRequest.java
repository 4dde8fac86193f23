package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.UpdateShakeOpenDoorCommand;

/**
 * The command type comes from com.taltevo.rest.user, not this package, yet the path is under
 * /bridetia.
 */
public class UpdateShakeOpenDoorRequest extends RestRequestBase {

    public UpdateShakeOpenDoorRequest(Context context, UpdateShakeOpenDoorCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/updateShakeOpenDoor");
    }
}
