/*
 * Builds a REST request that carries a ListWarehousesByCommunityCommand and targets the warehouse
 * availability check path on top of RestRequestBase.
 */
package com.taltevo.android.oa.material.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.rest.warehouse.ListWarehousesByCommunityCommand;

public class CheckWarehouseAvailableRequest extends RestRequestBase {
    public CheckWarehouseAvailableRequest(Context context, ListWarehousesByCommunityCommand command) {
        super(context, command);

        setApi("/warehouse/checkWarehouseAvailable");
    }

}
