package com.taltevo.android.oa.salary.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.salary.ListPayslipsDetailCommand;
import com.taltevo.rest.salary.ListPayslipsDetailRestResponse;

/**
 * Lists payslip details. The reply is read as ListPayslipsDetailRestResponse.
 */
public class ListPayslipsDetailRequest extends RestRequestBase {

    public ListPayslipsDetailRequest(Context context, ListPayslipsDetailCommand command) {
        super(context, command);
        setApi("/evh/salary/listPayslipsDetail");
        setResponseClazz(ListPayslipsDetailRestResponse.class);
    }
}
