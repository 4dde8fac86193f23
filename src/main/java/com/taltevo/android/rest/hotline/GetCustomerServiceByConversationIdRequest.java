package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.servicehotline.CloseConversationsCommand;
import com.taltevo.rest.servicehotline.GetCustomerServiceByConversationIdRestResponse;

/**
 * Fetches the agent serving a hotline conversation; the close command carries the conversation id.
 */
public class GetCustomerServiceByConversationIdRequest extends RestRequestBase {

    /**
     * Takes the close command only to carry the conversation id; the path decides the action, so
     * nothing is closed.
     */
    public GetCustomerServiceByConversationIdRequest(Context context, CloseConversationsCommand command) {
        super(context, command);
        setApi("/hotline/getCustomerServiceByConversationId");
        setResponseClazz(GetCustomerServiceByConversationIdRestResponse.class);
    }
}
