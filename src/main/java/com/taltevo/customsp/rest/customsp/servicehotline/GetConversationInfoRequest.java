package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.GetConversationInfoCommand;

public class GetConversationInfoRequest extends RestRequestBase {

    public GetConversationInfoRequest(Context context, GetConversationInfoCommand cmd) {
        super(context, cmd);
        setApi("/customsp/servicehotline/getConversationInfo");
        // Replies are read as HotlineGetConversationInfoRestResponse, which carries
        // GetConversationInfoResponse, so change the path and class together.
        setResponseClazz(HotlineGetConversationInfoRestResponse.class);
    }
}
