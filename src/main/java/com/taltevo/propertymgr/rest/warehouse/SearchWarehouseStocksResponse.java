package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Stock rows for a search. No next page anchor is returned alongside them.
 */
public class SearchWarehouseStocksResponse {

    private List<WarehouseStockDTO> stockDTOs;

    public List<WarehouseStockDTO> getStockDTOs() {
        return stockDTOs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
