package com.taltevo.propertymgr.rest.propertymgr.warehouse;

import com.taltevo.propertymgr.rest.warehouse.SearchWarehousesResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is the warehouse search result.
 */
public class WarehouseSearchWarehousesRestResponse extends RestResponseBase {

    private SearchWarehousesResponse response;

    public SearchWarehousesResponse getResponse() {
        return response;
    }

    public void setResponse(SearchWarehousesResponse response) {
        this.response = response;
    }
}
