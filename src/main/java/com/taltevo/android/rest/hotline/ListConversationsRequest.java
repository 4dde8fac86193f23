package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.ListConversationsCommand;
import com.taltevo.rest.servicehotline.ListConversationsRestResponse;

/**
 * Lists the hotline conversations.
 */
public class ListConversationsRequest extends RestRequestBase {

    public ListConversationsRequest(Context context, ListConversationsCommand command) {
        super(context, command);
        // Lists the conversations; the records of one come from ListConversationRecordsRequest.
        setApi("/hotline/listConversations");
        setResponseClazz(ListConversationsRestResponse.class);
    }
}
