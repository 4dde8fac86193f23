/*
 * Builds the request for /ui/approval/listApprovalLogAndFlowOfRequestByScene from the given
 * command. The reply is parsed as UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse,
 * which carries the log and flow of one approval request.
 */
package com.taltevo.android.rest.approval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.ListApprovalLogAndFlowOfRequestBySceneCommand;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse;

public class ListApprovalLogAndFlowOfRequestBySceneRequest extends RestRequestBase {
    public ListApprovalLogAndFlowOfRequestBySceneRequest(Context context, ListApprovalLogAndFlowOfRequestBySceneCommand command) {
        super(context, command);

        setApi("/ui/approval/listApprovalLogAndFlowOfRequestByScene");
        setResponseClazz(UiApprovalListApprovalLogAndFlowOfRequestBySceneRestResponse.class);
    }
}
