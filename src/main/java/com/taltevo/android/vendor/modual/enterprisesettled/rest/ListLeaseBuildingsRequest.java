package com.taltevo.android.vendor.modual.enterprisesettled.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.techpark.expansion.ListLeaseBuildingsCommand;

/**
 * Sends ListLeaseBuildingsCommand to listLeaseBuildings. No response class is set for the reply.
 */
public class ListLeaseBuildingsRequest extends RestRequestBase {

    public ListLeaseBuildingsRequest(Context context, ListLeaseBuildingsCommand command) {
        super(context, command);
        setApi("/evh/techpark/entry/listLeaseBuildings");
    }
}
