package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindTagRestResponse;
import com.taltevo.rest.remind.command.UpdateRemindTagCommand;

/**
 * Saves the tag chosen for a remind.
 */
public class UpdateRemindTagRequest extends RestRequestBase {

    public UpdateRemindTagRequest(Context context, UpdateRemindTagCommand command) {
        super(context, command);
        // The reply is read as RemindUpdateRemindTagRestResponse; the path and the response class
        // must change together.
        setApi("/evh/remind/updateRemindTag");
        setResponseClazz(RemindUpdateRemindTagRestResponse.class);
    }
}
