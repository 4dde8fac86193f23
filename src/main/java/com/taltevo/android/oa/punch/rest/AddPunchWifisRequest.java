/*
 * Sends an AddPunchWifisCommand to the addPunchWifis endpoint through the shared base request; no
 * response class is set here.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchWifisCommand;

public class AddPunchWifisRequest extends RestRequestBase {

    public AddPunchWifisRequest(Context context, AddPunchWifisCommand request) {
        super(context, request);
        setApi("/techpark/punch/addPunchWifis");
    }
}
