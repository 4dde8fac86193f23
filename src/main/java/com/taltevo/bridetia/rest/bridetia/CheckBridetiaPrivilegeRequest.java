package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class CheckBridetiaPrivilegeRequest extends RestRequestBase {

    /**
     * Sets only the endpoint; no response class is given.
     */
    public CheckBridetiaPrivilegeRequest(Context context, CheckBridetiaPrivilegeCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/checkBridetiaPrivilege");
    }
}
