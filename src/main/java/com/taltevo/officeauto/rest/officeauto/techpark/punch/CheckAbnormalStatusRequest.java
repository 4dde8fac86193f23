/*
 * Builds the abnormal status check request from a CheckAbnormalStatusCommand, passing context and
 * command to RestRequestBase and then setting the endpoint path.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.CheckAbnormalStatusCommand;

public class CheckAbnormalStatusRequest extends RestRequestBase {


    public CheckAbnormalStatusRequest(Context context, CheckAbnormalStatusCommand checkAbnormalStatusCommand) {
        super(context, checkAbnormalStatusCommand);
        setOriginApi("/officeauto/techpark/punch/checkAbnormalStatus");
        // Registers TechparkPunchCheckAbnormalStatusRestResponse as the response class for this
        // call.
        setResponseClazz(TechparkPunchCheckAbnormalStatusRestResponse.class);
    }

}
