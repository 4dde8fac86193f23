package com.taltevo.android.rest.hotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.ListConversationRecordsCommand;
import com.taltevo.rest.servicehotline.ListConversationRecordsRestResponse;

/**
 * Lists the records of a hotline conversation.
 */
public class ListConversationRecordsRequest extends RestRequestBase {

    public ListConversationRecordsRequest(Context context, ListConversationRecordsCommand command) {
        super(context, command);
        // Lists one conversation's records; ListConversationsRequest lists the conversations
        // themselves.
        setApi("/hotline/listConversationRecords");
        setResponseClazz(ListConversationRecordsRestResponse.class);
    }
}
