/*
 * Fetches remind settings without a command payload; parsing into
 * RemindGetRemindSettingsRestResponse is the only setup, with no cache or event.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindSettingsRestResponse;

public class GetRemindNoticeSettingsRequest extends RestRequestBase {

    public GetRemindNoticeSettingsRequest(Context context) {
        super(context);
        setApi("/evh/remind/getRemindSettings");
        setResponseClazz(RemindGetRemindSettingsRestResponse.class);
    }


}
