/*
 * Fetches the detail of one remind colleague group. The constructor only sets the endpoint and
 * response type, so parsing and delivery of RemindGetRemindColleagueGroupDetailRestResponse are
 * left to the base class and no cache is touched.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetRemindColleagueGroupDetailRestResponse;
import com.taltevo.rest.remind.command.GetRemindColleagueGroupDetailCommand;

public class GetRemindColleagueGroupDetailRequest extends RestRequestBase {

    public GetRemindColleagueGroupDetailRequest(Context context, GetRemindColleagueGroupDetailCommand command) {
        super(context, command);
        setApi("/evh/remind/getRemindColleagueGroupDetail");
        setResponseClazz(RemindGetRemindColleagueGroupDetailRestResponse.class);
    }
}
