/*
 * Builds the request that adds punch wifis from an AddPunchWifisCommand; after the base
 * constructor takes the context and command, only the endpoint path is set, with no response
 * class.
 */
package com.taltevo.officeauto.rest.officeauto.techpark.punch;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.officeauto.rest.techpark.punch.AddPunchWifisCommand;

public class AddPunchWifisRequest extends RestRequestBase {


    public AddPunchWifisRequest(Context context, AddPunchWifisCommand addPunchWifisCommand) {
        super(context, addPunchWifisCommand);
        setOriginApi("/officeauto/techpark/punch/addPunchWifis");
    }

}
