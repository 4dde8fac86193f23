/*
 * Sends a ShareCommand to the share API path; it sets neither a response class nor a method code.
 */
package com.taltevo.android.rest.share;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.share.ShareCommand;

public class ShareNotifyRequest extends RestRequestBase {

    public ShareNotifyRequest(Context context, ShareCommand cmd) {
        super(context, cmd);

        setApi("/evh/share/share");
    }

}
