package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.GetUserConfigAfterStartupCommand;
import com.taltevo.rest.user.GetUserConfigAfterStartupRestResponse;

/**
 * Fetches the user's settings after start-up.
 */
public class GetUserConfigAfterStartupRequest extends RestRequestBase {

    public GetUserConfigAfterStartupRequest(Context context, GetUserConfigAfterStartupCommand command) {
        super(context, command);
        // The answer is parsed as GetUserConfigAfterStartupRestResponse.
        setApi("/evh/user/getUserConfigAfterStartup");
        setResponseClazz(GetUserConfigAfterStartupRestResponse.class);
    }
}
