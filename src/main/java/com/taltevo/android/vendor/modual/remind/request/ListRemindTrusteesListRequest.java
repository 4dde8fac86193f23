package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListRemindTrusteesListRestResponse;
import com.taltevo.rest.remind.command.ListRemindTrusteesListCommand;

/**
 * Lists the trustees of the user's reminders and the users who trust the user.
 */
public class ListRemindTrusteesListRequest extends RestRequestBase {

    public ListRemindTrusteesListRequest(Context context, ListRemindTrusteesListCommand command) {
        super(context, command);
        // The trustee list reply is read as RemindListRemindTrusteesListRestResponse; the path and
        // the response class must change together.
        setApi("/evh/remind/listRemindTrusteesList");
        setResponseClazz(RemindListRemindTrusteesListRestResponse.class);
    }
}
