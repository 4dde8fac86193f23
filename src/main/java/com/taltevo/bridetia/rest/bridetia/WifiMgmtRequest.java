package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

public class WifiMgmtRequest extends RestRequestBase {

    /**
     * Takes a BridetiaMgmtCommand. No response class is configured for the wifi path.
     */
    public WifiMgmtRequest(Context context, BridetiaMgmtCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/wifiMgmt");
    }
}
