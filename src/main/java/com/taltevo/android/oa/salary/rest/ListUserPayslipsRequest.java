package com.taltevo.android.oa.salary.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.salary.ListUserPayslipsCommand;
import com.taltevo.rest.salary.ListUserPayslipsRestResponse;

/**
 * Lists the user's payslips. The reply is read as ListUserPayslipsRestResponse.
 */
public class ListUserPayslipsRequest extends RestRequestBase {

    public ListUserPayslipsRequest(Context context, ListUserPayslipsCommand command) {
        super(context, command);
        setApi("/evh/salary/listUserPayslips");
        setResponseClazz(ListUserPayslipsRestResponse.class);
    }
}
