/*
 * Fetches remind repeat types without sending a command; parsing into
 * RemindGetRemindRepeatTypesRestResponse is the only setup, and no cache or event is involved.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindRepeatTypesRestResponse;

public class GetRemindRepeatTypesRequest extends RestRequestBase {

    public GetRemindRepeatTypesRequest(Context context) {
        super(context);
        setApi("/evh/remind/getRemindRepeatTypes");
        setResponseClazz(RemindGetRemindRepeatTypesRestResponse.class);
    }
}
