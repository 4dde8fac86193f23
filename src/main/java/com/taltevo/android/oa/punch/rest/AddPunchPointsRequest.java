/*
 * Sends an AddPunchPointsCommand to the addPunchPoints endpoint through the shared base request;
 * no response class is set here.
 */
package com.taltevo.android.oa.punch.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchPointsCommand;

public class AddPunchPointsRequest extends RestRequestBase {

    public AddPunchPointsRequest(Context context, AddPunchPointsCommand request) {
        super(context, request);
        setApi("/techpark/punch/addPunchPoints");
    }
}
