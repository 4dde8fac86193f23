/*
 * Builds the request for the go-out punch log from a GetGoOutPunchLogCommand, setting the path
 * after the base constructor.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GetGoOutPunchLogCommand;

public class GetGoOutPunchLogRequest extends RestRequestBase {


    public GetGoOutPunchLogRequest(Context context, GetGoOutPunchLogCommand getGoOutPunchLogCommand) {
        super(context, getGoOutPunchLogCommand);
        setOriginApi("/officeauto/techpark/punch/getGoOutPunchLog");
        // Registers TechparkPunchGetGoOutPunchLogRestResponse as the response class for this call.
        setResponseClazz(TechparkPunchGetGoOutPunchLogRestResponse.class);
    }

}
