/*
 * Builds the request that sends a reject-by-scene command to
 * /ui/approval/rejectApprovalRequestByScene. The reply is parsed as a StringRestResponse.
 */
package com.taltevo.android.rest.approval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.RejectApprovalRequestBySceneCommand;
import com.taltevo.rest.StringRestResponse;

public class RejectApprovalRequestBySceneRequest extends RestRequestBase {
    public RejectApprovalRequestBySceneRequest(Context context, RejectApprovalRequestBySceneCommand command) {
        super(context, command);

        setApi("/ui/approval/rejectApprovalRequestByScene");
        setResponseClazz(StringRestResponse.class);
    }
}
