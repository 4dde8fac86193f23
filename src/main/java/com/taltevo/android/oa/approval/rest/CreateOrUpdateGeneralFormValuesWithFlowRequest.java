/*
 * Sends a create-or-update command for general form values together with their flow to the general
 * approval endpoint.
 */
package com.taltevo.android.oa.approval.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.general_approval.CreateOrUpdateGeneralFormValuesWithFlowCommand;

public class CreateOrUpdateGeneralFormValuesWithFlowRequest extends RestRequestBase {

    /**
     * Only the command and API path are configured; no response class is set, unlike most sibling
     * requests.
     */
    public CreateOrUpdateGeneralFormValuesWithFlowRequest(Context context, CreateOrUpdateGeneralFormValuesWithFlowCommand request) {
        super(context, request);
        setApi("/general_approval/createOrUpdateGeneralFormValuesWithFlow");
    }
}
