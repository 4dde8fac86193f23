/*
 * Sends a SmartCardPayFinishCommand to /evh/user/smartCardPayFinish and parses the reply as a
 * plain StringRestResponse rather than a dedicated response type.
 */
package com.taltevo.android.vendor.modual.card.request;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.user.SmartCardPayFinishCommand;

public class SmartCardPayFinishRequest extends RestRequestBase {

    public SmartCardPayFinishRequest(Context context, SmartCardPayFinishCommand smartCardPayFinishCommand) {
        super(context, smartCardPayFinishCommand);
        setApi("/evh/user/smartCardPayFinish");
        setResponseClazz(StringRestResponse.class);
    }
}
