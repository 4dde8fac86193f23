/*
 * Builds the request that adds punch points from an AddPunchPointsCommand; after the base
 * constructor takes the context and command, only the endpoint path is set, with no response
 * class.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchPointsCommand;

public class AddPunchPointsRequest extends RestRequestBase {


    public AddPunchPointsRequest(Context context, AddPunchPointsCommand addPunchPointsCommand) {
        super(context, addPunchPointsCommand);
        setOriginApi("/officeauto/techpark/punch/addPunchPoints");
    }

}
