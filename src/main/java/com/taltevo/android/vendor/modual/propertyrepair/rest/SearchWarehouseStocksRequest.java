package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchWarehouseStocksRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchWarehouseStocksCommand;

public class SearchWarehouseStocksRequest extends RestRequestBase {

    public SearchWarehouseStocksRequest(Context context, SearchWarehouseStocksCommand command) {
        super(context, command);
        setApi("/warehouse/searchWarehouseStocks");
        setResponseClazz(WarehouseSearchWarehouseStocksRestResponse.class);
    }
}
