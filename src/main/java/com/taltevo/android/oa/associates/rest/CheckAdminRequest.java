/*
 * Binds a CheckAdminCommand to the enterprisemoment checkAdmin endpoint and registers
 * EnterprisemomentCheckAdminRestResponse as the type the reply is parsed into; all setup happens
 * in the constructor.
 */
package com.taltevo.android.oa.associates.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.CheckAdminCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentCheckAdminRestResponse;

public class CheckAdminRequest extends RestRequestBase {

    public CheckAdminRequest(Context context, CheckAdminCommand request) {
        super(context, request);
        setApi("/enterprisemoment/checkAdmin");
        setResponseClazz(EnterprisemomentCheckAdminRestResponse.class);
    }
}
