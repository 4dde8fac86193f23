package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.customsp.rest.servicehotline.CloseConversationsCommand;

/**
 * Closes a hotline conversation.
 */
public class CloseConversationRequest extends RestRequestBase {

    public CloseConversationRequest(Context context, CloseConversationsCommand command) {
        super(context, command);
        setApi("/hotline/closeConversation");
        // The same command type names the conversation for
        // GetCustomerServiceByConversationIdRequest; here the answer is a plain string.
        setResponseClazz(StringRestResponse.class);
    }
}
