/*
 * Requests one day's punch logs from "/techpark/punch/getDayPunchLogs". It sends the
 * GetDayPunchLogsCommand as the body, declares TechparkPunchGetDayPunchLogsRestResponse as the
 * reply type, and holds no state of its own.
 */
package com.taltevo.android.rest.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.techpark.punch.TechparkPunchGetDayPunchLogsRestResponse;
import com.taltevo.officeauto.rest.techpark.punch.GetDayPunchLogsCommand;

public class GetDayPunchLogsRequest extends RestRequestBase {

    public GetDayPunchLogsRequest(Context context, GetDayPunchLogsCommand requestParam) {
        super(context, requestParam);
        setApi("/techpark/punch/getDayPunchLogs");
        setResponseClazz(TechparkPunchGetDayPunchLogsRestResponse.class);
    }
}
