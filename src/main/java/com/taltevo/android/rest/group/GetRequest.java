/*
 * Fetches one group's details. It is the only group request in this set that sets the HTTP method
 * explicitly.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.GetGroupCommand;
import com.taltevo.rest.group.GetRestResponse;

/**
 * 查询group
 * 
 */
public class GetRequest extends RestRequestBase {

    public GetRequest(Context context, GetGroupCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/get");
        // 0 = GET
        setMethod(0);

        // The group details come back in a typed GetRestResponse.
        setResponseClazz(GetRestResponse.class);
    }

}
