package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindUpdateRemindTypeRestResponse;
import com.taltevo.rest.remind.command.UpdateRemindTypeCommand;

/**
 * Saves the notice type chosen for a remind.
 */
public class UpdateRemindNoticeTypeRequest extends RestRequestBase {

    public UpdateRemindNoticeTypeRequest(Context context, UpdateRemindTypeCommand command) {
        super(context, command);
        // The endpoint is updateRemindType, and its reply is read as
        // RemindUpdateRemindTypeRestResponse.
        setApi("/evh/remind/updateRemindType");
        setResponseClazz(RemindUpdateRemindTypeRestResponse.class);
    }
}
