/*
 * Builds the request that sends an approve-by-scene command to
 * /ui/approval/approveApprovalRequestByScene. The reply is parsed as a StringRestResponse.
 */
package com.taltevo.android.rest.approval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.ApproveApprovalRequesBySceneCommand;
import com.taltevo.rest.StringRestResponse;

public class ApproveApprovalRequestBySceneRequest extends RestRequestBase {
    public ApproveApprovalRequestBySceneRequest(Context context, ApproveApprovalRequesBySceneCommand command) {
        super(context, command);

        setApi("/ui/approval/approveApprovalRequestByScene");
        setResponseClazz(StringRestResponse.class);
    }

}
