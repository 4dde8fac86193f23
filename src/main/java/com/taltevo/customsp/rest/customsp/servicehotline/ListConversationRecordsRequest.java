package com.taltevo.customsp.rest.customsp.servicehotline;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.servicehotline.ListConversationRecordsCommand;

/**
 * Posts a ListConversationRecordsCommand to this path; replies are typed as
 * HotlineListConversationRecordsRestResponse.
 */
public class ListConversationRecordsRequest extends RestRequestBase {

    public ListConversationRecordsRequest(Context context, ListConversationRecordsCommand cmd) {
        super(context, cmd);
        setApi("/customsp/servicehotline/listConversationRecords");
        setResponseClazz(HotlineListConversationRecordsRestResponse.class);
    }
}
