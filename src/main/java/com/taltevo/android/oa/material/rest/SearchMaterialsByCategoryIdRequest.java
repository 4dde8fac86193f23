package com.taltevo.android.oa.material.rest;

import android.content.Context;

import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseSearchMaterialsByCategoryIdRestResponse;
import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryCommand;

/**
 * Binds the command to the warehouse material search api. The reply is parsed as
 * WarehouseSearchMaterialsByCategoryIdRestResponse, the type MaterialFragment checks for.
 */
public class SearchMaterialsByCategoryIdRequest extends RestRequestBase {

    public SearchMaterialsByCategoryIdRequest(Context context, SearchMaterialsByCategoryCommand command) {
        super(context, command);
        setApi("/warehouse/searchMaterialsByCategoryId");
        setResponseClazz(WarehouseSearchMaterialsByCategoryIdRestResponse.class);
    }
}
