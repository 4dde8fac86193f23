package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindListRemindRedBadgesRestResponse;
import com.taltevo.rest.remind.command.ListRemindRedBadgesCommand;

/**
 * Lists the days of a date range that have reminders, for the badges of the calendar.
 */
public class ListRemindRedBadgesRequest extends RestRequestBase {

    public ListRemindRedBadgesRequest(Context context, ListRemindRedBadgesCommand command) {
        super(context, command);
        // The reply of this endpoint is read as RemindListRemindRedBadgesRestResponse, so the path
        // and the response class must change together.
        setApi("/evh/remind/listRemindRedBadges");
        setResponseClazz(RemindListRemindRedBadgesRestResponse.class);
    }
}
