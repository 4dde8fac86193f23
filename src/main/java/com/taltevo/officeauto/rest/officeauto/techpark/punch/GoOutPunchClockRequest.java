/*
 * Builds the go-out punch clock request from a GoOutPunchClockCommand, setting the path after the
 * base constructor.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.GoOutPunchClockCommand;

public class GoOutPunchClockRequest extends RestRequestBase {


    public GoOutPunchClockRequest(Context context, GoOutPunchClockCommand goOutPunchClockCommand) {
        super(context, goOutPunchClockCommand);
        setOriginApi("/officeauto/techpark/punch/goOutPunchClock");
        // Registers TechparkPunchGoOutPunchClockRestResponse as the response class for this call.
        setResponseClazz(TechparkPunchGoOutPunchClockRestResponse.class);
    }

}
