/*
 * Builds the request for /ui/approval/listMyApprovalsByScene, with the reply parsed as
 * UiApprovalListMyApprovalsBySceneRestResponse.
 */
package com.taltevo.android.rest.approval;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.ui.approval.UiApprovalListMyApprovalsBySceneRestResponse;

public class ListMyApprovalsBySceneRequest extends RestRequestBase {
    /**
     * The command is typed as Object, so any object is accepted and passed unchanged to the base
     * constructor.
     */
    public ListMyApprovalsBySceneRequest(Context context, Object command) {
        super(context, command);

        setApi("/ui/approval/listMyApprovalsByScene");
        setResponseClazz(UiApprovalListMyApprovalsBySceneRestResponse.class);
    }
}
