/*
 * Queries busy time for a colleague group, reusing GetColleagueGroupRemindsCommand as its payload.
 * The result is parsed into RemindGetColleagueGroupBusyTimeRestResponse, and nothing is cached or
 * broadcast here.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetColleagueGroupBusyTimeRestResponse;
import com.taltevo.rest.remind.command.GetColleagueGroupRemindsCommand;

public class GetColleagueGroupBusyTimeRequest extends RestRequestBase {

    public GetColleagueGroupBusyTimeRequest(Context context, GetColleagueGroupRemindsCommand command) {
        super(context, command);
        setApi("/evh/remind/getColleagueGroupBusyTime");
        setResponseClazz(RemindGetColleagueGroupBusyTimeRestResponse.class);
    }
}
