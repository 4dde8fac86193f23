/*
 * Asks the server how many broadcasts a group may still send, and parses the count into a typed
 * response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.GetRemainBroadcastCountCommand;
import com.taltevo.rest.group.GetRemainBroadcastCountRestResponse;

/**
 * 查询group剩余广播条数
 */
public class GetRemainBroadcastCountRequest extends RestRequestBase {

    public GetRemainBroadcastCountRequest(Context context, GetRemainBroadcastCountCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/getRemainBroadcastCount");

        // The remaining count is read from GetRemainBroadcastCountRestResponse after the request
        // finishes.
        setResponseClazz(GetRemainBroadcastCountRestResponse.class);
    }

}
