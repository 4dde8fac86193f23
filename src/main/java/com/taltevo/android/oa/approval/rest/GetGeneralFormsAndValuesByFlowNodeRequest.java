/*
 * Loads the forms of a flow node together with their current values, with the node given by the
 * command.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.GetGeneralFormsAndValuesByFlowNodeCommand;
import com.taltevo.officeauto.rest.officeauto.general_approval.General_approvalGetGeneralFormsAndValuesByFlowNodeRestResponse;

public class GetGeneralFormsAndValuesByFlowNodeRequest extends RestRequestBase {

    /**
     * The reply type is specific to general approval, not the shared template response, so it
     * carries forms and values for the node.
     */
    public GetGeneralFormsAndValuesByFlowNodeRequest(Context context, GetGeneralFormsAndValuesByFlowNodeCommand request) {
        super(context, request);
        setApi("/general_approval/getGeneralFormsAndValuesByFlowNode");
        setResponseClazz(General_approvalGetGeneralFormsAndValuesByFlowNodeRestResponse.class);
    }
}
