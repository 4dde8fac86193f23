package com.taltevo.android.vendor.modual.hackerspace.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.yellowPage.GetYellowPageTopicCommand;
import com.taltevo.rest.yellowPage.GetYellowPageTopicRestResponse;

/**
 * Sends GetYellowPageTopicCommand to getYellowPageTopic; the reply is read as
 * GetYellowPageTopicRestResponse.
 */
public class GetYellowPageTopicRequest extends RestRequestBase {

    public GetYellowPageTopicRequest(Context context, GetYellowPageTopicCommand command) {
        super(context, command);
        setApi("/evh/yellowPage/getYellowPageTopic");
        setResponseClazz(GetYellowPageTopicRestResponse.class);
    }
}
