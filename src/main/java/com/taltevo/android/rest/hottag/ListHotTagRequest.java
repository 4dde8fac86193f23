/*
 * Sends a ListHotTagCommand to the hot-tag listing endpoint and parses the reply as
 * ListHotTagRestResponse. Only the path and response type are set here.
 */
package com.taltevo.android.rest.hottag;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.hotTag.ListHotTagCommand;
import com.taltevo.rest.hotTag.ListHotTagRestResponse;

public class ListHotTagRequest extends RestRequestBase {

    public ListHotTagRequest(Context context, ListHotTagCommand command) {
        super(context, command);

        setApi("/evh/hotTag/listHotTag");

        setResponseClazz(ListHotTagRestResponse.class);
    }
}
