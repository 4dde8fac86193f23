/*
 * Sends a GetLaunchPadLayoutCommand to the launch pad layout endpoint and parses the reply as the
 * launchpadbase GetLaunchPadLayoutRestResponse. Only the path and response type are configured
 * here.
 */
package com.taltevo.android.rest.launchpadbase;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.launchpad.GetLaunchPadLayoutCommand;
import com.taltevo.rest.launchpadbase.GetLaunchPadLayoutRestResponse;

public class GetLaunchPadLayoutRequest extends RestRequestBase {

    public GetLaunchPadLayoutRequest(Context context, GetLaunchPadLayoutCommand command) {
        super(context, command);

        setApi("/evh/launchpad/getLaunchPadLayout");

        setResponseClazz(GetLaunchPadLayoutRestResponse.class);
    }
}
