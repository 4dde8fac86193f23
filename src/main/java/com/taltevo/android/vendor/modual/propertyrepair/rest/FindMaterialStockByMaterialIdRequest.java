package com.taltevo.android.vendor.modual.propertyrepair.rest;

import android.content.Context;

import com.taltevo.android.vendor.modual.propertyrepair.model.WarehouseType;
import com.taltevo.android.volley.vendor.RestRequestBase;
import com.taltevo.propertymgr.rest.propertymgr.warehouse.WarehouseFindMaterialStockByMaterialIdRestResponse;
import com.taltevo.propertymgr.rest.warehouse.FindMeterialStockCommand;

public class FindMaterialStockByMaterialIdRequest extends RestRequestBase {

    /** The goods row the stock is asked for; the reply fills its amount. */
    public WarehouseType mType;

    public FindMaterialStockByMaterialIdRequest(Context context, FindMeterialStockCommand command, WarehouseType type) {
        super(context, command);
        setApi("/warehouse/findMaterialStockByMaterialId");
        setResponseClazz(WarehouseFindMaterialStockByMaterialIdRestResponse.class);
        this.mType = type;
    }
}
