/*
 * Fetches the broadcast history of a group, and parses the list into a typed response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.ListBroadcastsCommand;
import com.taltevo.rest.group.ListBroadcastsRestResponse;

/**
 * 查询广播历史记录
 *
 */
public class ListBroadcastsRequest extends RestRequestBase {

    public ListBroadcastsRequest(Context context, ListBroadcastsCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/listBroadcasts");

        // Callers read the broadcast list from ListBroadcastsRestResponse.
        setResponseClazz(ListBroadcastsRestResponse.class);
    }

}
