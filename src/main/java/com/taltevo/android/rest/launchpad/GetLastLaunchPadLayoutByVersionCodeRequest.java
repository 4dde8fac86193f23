/*
 * Requests the latest launch pad layout for a scene by sending a GetLaunchPadLayoutBySceneCommand
 * to getLastLaunchPadLayoutByScene. The constructor sets request method 0 and parses the reply as
 * GetLastLaunchPadLayoutByVersionCodeRestResponse.
 */
package com.taltevo.android.rest.launchpad;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpad.GetLastLaunchPadLayoutByVersionCodeRestResponse;
import com.taltevo.rest.ui.launchpad.GetLaunchPadLayoutBySceneCommand;

public class GetLastLaunchPadLayoutByVersionCodeRequest extends RestRequestBase {

    public GetLastLaunchPadLayoutByVersionCodeRequest(Context context, GetLaunchPadLayoutBySceneCommand command) {
        super(context, command);

        setApi("/evh/ui/launchpad/getLastLaunchPadLayoutByScene");
        // 0 = GET
        setMethod(0);
        setResponseClazz(GetLastLaunchPadLayoutByVersionCodeRestResponse.class);
    }
}
