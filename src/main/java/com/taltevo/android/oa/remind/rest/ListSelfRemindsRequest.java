package com.taltevo.android.oa.remind.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.remind.ListSelfRemindCommand;
import com.taltevo.rest.remind.ListSelfRemindsRestResponse;

/**
 * Lists reminds for a ListSelfRemindCommand. The reply is read as ListSelfRemindsRestResponse.
 */
public class ListSelfRemindsRequest extends RestRequestBase {

    public ListSelfRemindsRequest(Context context, ListSelfRemindCommand command) {
        super(context, command);
        setApi("/evh/remind/listSelfReminds");
        setResponseClazz(ListSelfRemindsRestResponse.class);
    }
}
