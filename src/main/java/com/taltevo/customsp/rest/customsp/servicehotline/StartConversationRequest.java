package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.StartConversationsCommand;

/**
 * Posts a StartConversationsCommand to this path; replies are typed as
 * HotlineStartConversationRestResponse.
 */
public class StartConversationRequest extends RestRequestBase {

    public StartConversationRequest(Context context, StartConversationsCommand cmd) {
        super(context, cmd);
        setApi("/customsp/servicehotline/startConversation");
        setResponseClazz(HotlineStartConversationRestResponse.class);
    }
}
