package com.taltevo.propertymgr.rest.propertymgr.warehouse;

import com.taltevo.rest.RestResponseBase;

public class WarehouseSearchWarehouseStocksRestResponse extends RestResponseBase {

    private mgmark.M_WarehouseSearchWarehouseStocksRestResponse___response response;

    public mgmark.M_WarehouseSearchWarehouseStocksRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WarehouseSearchWarehouseStocksRestResponse___response response) {
        this.response = response;
    }
}
