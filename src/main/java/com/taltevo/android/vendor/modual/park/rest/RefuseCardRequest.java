/*
 * Wraps a RefuseCardRequestCommand in a RestRequestBase with the refuseCardRequest API path and
 * sets no response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.RefuseCardRequestCommand;

public class RefuseCardRequest extends RestRequestBase {

    public RefuseCardRequest(Context context, RefuseCardRequestCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/refuseCardRequest");
    }
}
