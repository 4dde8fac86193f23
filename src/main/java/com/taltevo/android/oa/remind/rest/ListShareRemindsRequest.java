package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.ListShareRemindCommand;
import com.taltevo.rest.remind.ListShareRemindsRestResponse;

/**
 * Lists reminds for a ListShareRemindCommand. The reply is read as ListShareRemindsRestResponse.
 */
public class ListShareRemindsRequest extends RestRequestBase {

    public ListShareRemindsRequest(Context context, ListShareRemindCommand command) {
        super(context, command);
        setApi("/evh/remind/listShareReminds");
        setResponseClazz(ListShareRemindsRestResponse.class);
    }
}
