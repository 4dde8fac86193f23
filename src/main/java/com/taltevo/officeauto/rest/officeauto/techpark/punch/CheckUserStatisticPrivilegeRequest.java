/*
 * Builds the request that checks a user's statistic privilege from a
 * CheckUserStatisticPrivilegeCommand; the base constructor takes context and command before the
 * path is set.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.CheckUserStatisticPrivilegeCommand;

public class CheckUserStatisticPrivilegeRequest extends RestRequestBase {


    public CheckUserStatisticPrivilegeRequest(Context context, CheckUserStatisticPrivilegeCommand checkUserStatisticPrivilegeCommand) {
        super(context, checkUserStatisticPrivilegeCommand);
        setOriginApi("/officeauto/techpark/punch/checkUserStatisticPrivilege");
        // Registers TechparkPunchCheckUserStatisticPrivilegeRestResponse as the response class for
        // this call.
        setResponseClazz(TechparkPunchCheckUserStatisticPrivilegeRestResponse.class);
    }

}
