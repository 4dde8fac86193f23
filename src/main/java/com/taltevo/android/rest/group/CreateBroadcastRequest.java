/*
 * Posts a new group broadcast built from the command to the create-broadcast endpoint, and parses
 * a typed broadcast response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.CreateBroadcastCommand;
import com.taltevo.rest.group.CreateBroadcastRestResponse;

/**
 * 创建广播
 *
 */
public class CreateBroadcastRequest extends RestRequestBase {

    public CreateBroadcastRequest(Context context, CreateBroadcastCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/createBroadcast");

        // Unlike most group requests here, the reply is typed and is read through
        // CreateBroadcastRestResponse.
        setResponseClazz(CreateBroadcastRestResponse.class);
    }

}
