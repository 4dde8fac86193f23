/*
 * Sends a withdrawal of the user's own pending group request to the cancel endpoint, and expects a
 * string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.CancelGroupRequestCommand;

/**
 * 取消group申请
 * 
 */
public class CancelGroupRequest extends RestRequestBase {

    public CancelGroupRequest(Context context, CancelGroupRequestCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/cancelGroupRequest");

        // The reply carries only a string, so no local cache is changed here.
        setResponseClazz(StringRestResponse.class);
    }

}
