package com.taltevo.bridetia.rest.bridetia;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;

/**
 * Unlike most requests in this package, this one sets no response class.
 */
public class RemoteOpenByHardwareIdRequest extends RestRequestBase {

    public RemoteOpenByHardwareIdRequest(Context context, BridetiaRemoteOpenByHardwareIdCommand cmd) {
        super(context, cmd);
        setApi("/bridetia/remoteOpenByHardwareId");
    }
}
