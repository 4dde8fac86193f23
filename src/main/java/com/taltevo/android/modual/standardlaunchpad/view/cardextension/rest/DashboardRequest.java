package com.taltevo.android.modual.standardlaunchpad.view.cardextension.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.enterprisemoment.DashboardCommand;
import com.taltevo.officeauto.rest.officeauto.enterprisemoment.EnterprisemomentDashboardRestResponse;

public class DashboardRequest extends RestRequestBase {

    public DashboardRequest(Context context, DashboardCommand command) {
        super(context, command);
        setApi("/enterprisemoment/dashboard");
        // Answers to this path parse as EnterprisemomentDashboardRestResponse; path and class must
        // change together.
        setResponseClazz(EnterprisemomentDashboardRestResponse.class);
    }
}
