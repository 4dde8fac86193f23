/*
 * Builds the request that sends a create-approval-by-scene command to
 * /ui/approval/createApprovalRequestByScene. The reply is parsed as
 * UiApprovalCreateApprovalRequestBySceneRestResponse.
 */
package com.taltevo.android.rest.approval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.CreateApprovalRequestBySceneCommand;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalCreateApprovalRequestBySceneRestResponse;

public class CreateApprovalRequestBySceneRequest extends RestRequestBase {
    public CreateApprovalRequestBySceneRequest(Context context, CreateApprovalRequestBySceneCommand command) {
        super(context, command);

        setApi("/ui/approval/createApprovalRequestByScene");
        setResponseClazz(UiApprovalCreateApprovalRequestBySceneRestResponse.class);
    }
}
