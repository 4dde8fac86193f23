/*
 * Fetches the detail of one user remind tag for the given command. Only the endpoint and response
 * type are set, so RemindGetUserRemindTagDetailRestResponse reaches callers without any caching or
 * event here.
 */
package com.taltevo.android.vendor.modual.remind.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.corebase.rest.remind.RemindGetUserRemindTagDetailRestResponse;
import com.taltevo.rest.remind.command.GetUserRemindTagDetailCommand;

public class GetUserRemindTagDetailRequest extends RestRequestBase {

    public GetUserRemindTagDetailRequest(Context context, GetUserRemindTagDetailCommand command) {
        super(context, command);
        setApi("/evh/remind/getUserRemindTagDetail");
        setResponseClazz(RemindGetUserRemindTagDetailRestResponse.class);
    }
}
