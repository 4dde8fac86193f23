package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.dingzhi.ncp.RefuseNcpEnterpriseCommand;

public class RefuseNcpEnterpriseRequest extends RestRequestBase {

    public RefuseNcpEnterpriseRequest(Context context, RefuseNcpEnterpriseCommand command) {
        super(context, command);
        // Counterpart of AgreeNcpEnterpriseRequest on the same path prefix; neither sets a
        // response class.
        setApi("/evh/dz/ncp/refuseNcpEnterprise");
    }
}
