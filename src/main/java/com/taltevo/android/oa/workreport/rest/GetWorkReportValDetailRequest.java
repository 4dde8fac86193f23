/*
 * Builds the getWorkReportValDetail request from a WorkReportValIdCommand and sets the endpoint
 * path and the WorkReportGetWorkReportValDetailRestResponse class. It shares its command type with
 * the item and delete requests.
 */
package com.taltevo.android.oa.workreport.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.officeauto.workReport.WorkReportGetWorkReportValDetailRestResponse;
import com.taltevo.officeauto.rest.workReport.WorkReportValIdCommand;

public class GetWorkReportValDetailRequest extends RestRequestBase {

    public GetWorkReportValDetailRequest(Context context, WorkReportValIdCommand cmd) {
        super(context, cmd);
        setOriginApi("/officeauto/workReport/getWorkReportValDetail");
        setResponseClazz(WorkReportGetWorkReportValDetailRestResponse.class);
    }
}
