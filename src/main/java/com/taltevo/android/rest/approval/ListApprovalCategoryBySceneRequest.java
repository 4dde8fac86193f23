/*
 * Builds the request for /ui/approval/listApprovalCategoryByScene from the given command. The
 * reply is parsed as UiApprovalListApprovalCategoryBySceneRestResponse.
 */
package com.taltevo.android.rest.approval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.approval.ListApprovalCategoryBySceneCommand;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalListApprovalCategoryBySceneRestResponse;

public class ListApprovalCategoryBySceneRequest extends RestRequestBase {
    public ListApprovalCategoryBySceneRequest(Context context, ListApprovalCategoryBySceneCommand command) {
        super(context, command);

        setApi("/ui/approval/listApprovalCategoryByScene");
        setResponseClazz(UiApprovalListApprovalCategoryBySceneRestResponse.class);
    }
}
