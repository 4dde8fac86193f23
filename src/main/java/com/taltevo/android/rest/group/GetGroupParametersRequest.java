/*
 * Fetches a group's settings from the group-parameters endpoint, and parses them into a typed
 * response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.group.GetGroupParametersCommand;
import com.taltevo.rest.group.GetGroupParametersRestResponse;

/**
 * 查询group设置
 */
public class GetGroupParametersRequest extends RestRequestBase {

    public GetGroupParametersRequest(Context context, GetGroupParametersCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/getGroupParameters");

        // Callers read the parameters by casting the rest response to
        // GetGroupParametersRestResponse.
        setResponseClazz(GetGroupParametersRestResponse.class);
    }

}
