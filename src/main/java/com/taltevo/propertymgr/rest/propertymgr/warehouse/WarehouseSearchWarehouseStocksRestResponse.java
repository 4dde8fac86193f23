package com.taltevo.propertymgr.rest.propertymgr.warehouse;

import com.taltevo.propertymgr.rest.warehouse.SearchWarehouseStocksResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is the warehouse stock search result.
 */
public class WarehouseSearchWarehouseStocksRestResponse extends RestResponseBase {

    private SearchWarehouseStocksResponse response;

    public SearchWarehouseStocksResponse getResponse() {
        return response;
    }

    public void setResponse(SearchWarehouseStocksResponse response) {
        this.response = response;
    }
}
