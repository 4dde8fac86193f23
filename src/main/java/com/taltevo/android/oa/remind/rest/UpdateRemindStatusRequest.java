package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.UpdateRemindStatusCommand;
import com.taltevo.rest.remind.UpdateRemindStatusRestResponse;

/**
 * Changes a remind's status. The reply is read as UpdateRemindStatusRestResponse.
 */
public class UpdateRemindStatusRequest extends RestRequestBase {

    public UpdateRemindStatusRequest(Context context, UpdateRemindStatusCommand command) {
        super(context, command);
        setApi("/evh/remind/updateRemindStatus");
        setResponseClazz(UpdateRemindStatusRestResponse.class);
    }
}
