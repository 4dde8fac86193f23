package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.StartConversationRestResponse;
import com.taltevo.customsp.rest.servicehotline.StartConversationsCommand;

/**
 * Starts a hotline conversation.
 */
public class StartConversationRequest extends RestRequestBase {

    public StartConversationRequest(Context context, StartConversationsCommand command) {
        super(context, command);
        // The command type is from the customsp package and the response from rest.servicehotline.
        setApi("/hotline/startConversation");
        setResponseClazz(StartConversationRestResponse.class);
    }
}
