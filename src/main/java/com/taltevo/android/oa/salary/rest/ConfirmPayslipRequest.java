package com.taltevo.android.oa.salary.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.salary.ConfirmPayslipCommand;

/**
 * Confirms a payslip. Unlike the payslip list requests, it sets no response class.
 */
public class ConfirmPayslipRequest extends RestRequestBase {

    public ConfirmPayslipRequest(Context context, ConfirmPayslipCommand command) {
        super(context, command);
        setApi("/evh/salary/confirmPayslip");
    }
}
