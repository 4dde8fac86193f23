/*
 * Requests a count from the remind API's time-reflect count endpoint. No callback is overridden,
 * so the parsed RemindGetCountOfRemindTimeReflectRestResponse is left to the base class and to
 * whoever issued the request.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetCountOfRemindTimeReflectRestResponse;
import com.taltevo.rest.remind.command.GetCountOfRemindTimeReflectCommand;

public class GetCountOfRemindTimeReflectRequest extends RestRequestBase {

    public GetCountOfRemindTimeReflectRequest(Context context, GetCountOfRemindTimeReflectCommand command) {
        super(context, command);
        setApi("/evh/remind/getCountOfRemindTimeReflect");
        setResponseClazz(RemindGetCountOfRemindTimeReflectRestResponse.class);
    }
}
