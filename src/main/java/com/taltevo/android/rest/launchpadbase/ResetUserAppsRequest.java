/*
 * Sends a ResetUserAppsCommand to the endpoint that resets the user's launch pad apps. The reply
 * is parsed as ListAllAppsRestResponse, the same response type ListAllAppsRequest uses.
 */
package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpad.ListAllAppsRestResponse;
import com.taltevo.rest.launchpadbase.ResetUserAppsCommand;

public class ResetUserAppsRequest extends RestRequestBase {

    public ResetUserAppsRequest(Context context, ResetUserAppsCommand command) {
        super(context, command);

        setApi("/evh/launchpadbase/resetUserApps");

        setResponseClazz(ListAllAppsRestResponse.class);
    }
}
