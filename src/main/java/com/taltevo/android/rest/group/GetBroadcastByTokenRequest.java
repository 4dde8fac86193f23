/*
 * Looks up a group broadcast by the token in the command, and parses the typed broadcast response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.GetBroadcastByTokenCommand;
import com.taltevo.rest.group.GetBroadcastByTokenRestResponse;

/**
 * 查询广播
 *
 */
public class GetBroadcastByTokenRequest extends RestRequestBase {

    public GetBroadcastByTokenRequest(Context context, GetBroadcastByTokenCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/getBroadcastByToken");

        // The response class is what callers cast getRestResponse() to when they read the
        // broadcast.
        setResponseClazz(GetBroadcastByTokenRestResponse.class);
    }

}
