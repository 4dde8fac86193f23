package com.taltevo.android.vendor.modual.workflow.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.dingzhi.ncp.AgreeNcpEnterpriseCommand;

public class AgreeNcpEnterpriseRequest extends RestRequestBase {

    public AgreeNcpEnterpriseRequest(Context context, AgreeNcpEnterpriseCommand command) {
        super(context, command);
        // Only the path is set and no response class is registered, unlike the fetching requests
        // here.
        setApi("/evh/dz/ncp/agreeNcpEnterprise");
    }
}
