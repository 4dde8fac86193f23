package com.taltevo.propertymgr.rest.propertymgr.warehouse;

import com.taltevo.propertymgr.rest.warehouse.SearchMaterialsByCategoryResponse;
import com.taltevo.rest.RestResponseBase;

/**
 * REST envelope whose payload is the material search page, including its next page anchor.
 */
public class WarehouseSearchMaterialsByCategoryIdRestResponse extends RestResponseBase {

    private SearchMaterialsByCategoryResponse response;

    public SearchMaterialsByCategoryResponse getResponse() {
        return response;
    }

    public void setResponse(SearchMaterialsByCategoryResponse response) {
        this.response = response;
    }
}
