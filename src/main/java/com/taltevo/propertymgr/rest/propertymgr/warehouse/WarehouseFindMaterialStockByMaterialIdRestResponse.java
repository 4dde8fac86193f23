package com.taltevo.propertymgr.rest.propertymgr.warehouse;

import com.taltevo.propertymgr.rest.warehouse.WarehouseStockDTO;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is a single WarehouseStockDTO.
 */
public class WarehouseFindMaterialStockByMaterialIdRestResponse extends RestResponseBase {

    private WarehouseStockDTO response;

    public WarehouseStockDTO getResponse() {
        return response;
    }

    public void setResponse(WarehouseStockDTO response) {
        this.response = response;
    }
}
