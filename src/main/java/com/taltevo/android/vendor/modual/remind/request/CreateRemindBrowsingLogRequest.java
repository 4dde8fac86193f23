/*
 * Sends a browsing-log command to the remind API; no callback is overridden, so the base class
 * alone handles the response and nothing is cached or broadcast here.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindCreateRemindBrowsingLogRestResponse;
import com.taltevo.rest.remind.command.CreateRemindBrowsingLogCommand;

public class CreateRemindBrowsingLogRequest extends RestRequestBase {

    public CreateRemindBrowsingLogRequest(Context context, CreateRemindBrowsingLogCommand command) {
        super(context, command);
        setApi("/evh/remind/createRemindBrowsingLog");
        setResponseClazz(RemindCreateRemindBrowsingLogRestResponse.class);
    }
}
