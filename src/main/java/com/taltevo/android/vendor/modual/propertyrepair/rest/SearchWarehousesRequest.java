package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchWarehousesRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchWarehousesCommand;

public class SearchWarehousesRequest extends RestRequestBase {

    public SearchWarehousesRequest(Context context, SearchWarehousesCommand command) {
        super(context, command);
        setApi("/warehouse/searchWarehouses");
        setResponseClazz(WarehouseSearchWarehousesRestResponse.class);
    }
}
