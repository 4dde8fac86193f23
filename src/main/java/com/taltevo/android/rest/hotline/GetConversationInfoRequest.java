package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.GetConversationInfoCommand;
import com.taltevo.rest.servicehotline.GetConversationInfoRestResponse;

/**
 * Fetches a hotline conversation.
 */
public class GetConversationInfoRequest extends RestRequestBase {

    public GetConversationInfoRequest(Context context, GetConversationInfoCommand command) {
        super(context, command);
        // The command type is from the customsp package and the response from rest.servicehotline.
        setApi("/hotline/getConversationInfo");
        setResponseClazz(GetConversationInfoRestResponse.class);
    }
}
