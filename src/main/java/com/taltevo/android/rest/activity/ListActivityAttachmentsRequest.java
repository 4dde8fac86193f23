/*
 * Sends a ListActivityAttachmentsCommand to the listActivityAttachments endpoint and names
 * ActivityListActivityAttachmentsRestResponse as the reply type. There is no result hook, so the
 * attachment list is not cached here.
 */
package com.taltevo.android.rest.activity;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.customsp.rest.activity.ListActivityAttachmentsCommand;
import com.taltevo.customsp.rest.customsp.activity.ActivityListActivityAttachmentsRestResponse;

/**
 * Activity listActivityAttachments<br>
 */
public class ListActivityAttachmentsRequest extends RestRequestBase {

    public ListActivityAttachmentsRequest(Context context, ListActivityAttachmentsCommand command) {
        super(context, command);

        setApi("/evh/activity/listActivityAttachments");
        setResponseClazz(ActivityListActivityAttachmentsRestResponse.class);
    }
}
