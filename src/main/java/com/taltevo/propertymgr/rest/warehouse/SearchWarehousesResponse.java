package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Warehouse rows for a search. No next page anchor is returned alongside them.
 */
public class SearchWarehousesResponse {

    private List<WarehouseDTO> warehouseDTOs;

    public List<WarehouseDTO> getWarehouseDTOs() {
        return warehouseDTOs;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
