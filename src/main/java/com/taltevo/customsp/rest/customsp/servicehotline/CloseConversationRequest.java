package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.CloseConversationsCommand;

public class CloseConversationRequest extends RestRequestBase {

    public CloseConversationRequest(Context context, CloseConversationsCommand cmd) {
        super(context, cmd);
        // Sends a CloseConversationsCommand to the close-conversation path of the service hotline.
        setApi("/customsp/servicehotline/closeConversation");
    }
}
