/*
 * Sends a system-info command to the user system-info endpoint. Parsing the reply as the
 * system-info response type, and everything after that, is left to the base request.
 */
package com.taltevo.android.rest.user;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.user.SystemInfoCommand;
import com.taltevo.rest.user.SystemInfoRestResponse;

public class GetUserSystemInfoRequest extends RestRequestBase {

    public GetUserSystemInfoRequest(Context context, SystemInfoCommand cmd) {
        super(context, cmd);
        setApi("/evh/user/systemInfo");
        setResponseClazz(SystemInfoRestResponse.class);
    }
}
