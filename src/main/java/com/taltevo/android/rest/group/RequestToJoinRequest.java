/*
 * Sends the user's request to join a group, and expects a plain string response.
 */
package com.taltevo.android.rest.group;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.StringRestResponse;
import com.taltevo.rest.group.RequestToJoinGroupCommand;

/**
 * 申请加入group
 * 
 */
public class RequestToJoinRequest extends RestRequestBase {

    public RequestToJoinRequest(Context context, RequestToJoinGroupCommand cmd) {
        super(context, cmd);

        setApi("/evh/group/requestToJoin");

        setResponseClazz(StringRestResponse.class);
    }

    /**
     * The override only calls super, so the result handling is exactly that of RestRequestBase.
     */
    @Override
    public void onBackgroundResult() {
        super.onBackgroundResult();
    }
}
