/*
 * Wraps an AddOwnerCardCommand in a RestRequestBase with the addOwnerCard API path; unlike most
 * requests here, it sets no response class.
 */
package com.taltevo.android.vendor.modual.park.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.parking.rest.parking.AddOwnerCardCommand;

public class AddOwnerCardRequest extends RestRequestBase {

    public AddOwnerCardRequest(Context context, AddOwnerCardCommand cmd) {
        super(context, cmd);
        setApi("/evh/parking/addOwnerCard");
    }
}
