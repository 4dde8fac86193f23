package com.taltevo.propertymgr.rest.propertymgr.warehouse;

import com.taltevo.rest.RestResponseBase;

public class WarehouseSearchWarehousesRestResponse extends RestResponseBase {

    private mgmark.M_WarehouseSearchWarehousesRestResponse___response response;

    public mgmark.M_WarehouseSearchWarehousesRestResponse___response getResponse() {
        return response;
    }

    public void setResponse(mgmark.M_WarehouseSearchWarehousesRestResponse___response response) {
        this.response = response;
    }
}
