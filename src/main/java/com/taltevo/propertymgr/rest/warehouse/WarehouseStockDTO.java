package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

public class WarehouseStockDTO {

    private mgmark.M_WarehouseStockDTO__amount amount;
    private mgmark.M_WarehouseStockDTO__id id;
    private Long materialId;
    private mgmark.M_WarehouseStockDTO__materialName materialName;
    private mgmark.M_WarehouseStockDTO__referencePrice referencePrice;
    private Long warehouseId;

    public mgmark.M_WarehouseStockDTO__amount getAmount() {
        return amount;
    }

    public mgmark.M_WarehouseStockDTO__id getId() {
        return id;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public mgmark.M_WarehouseStockDTO__materialName getMaterialName() {
        return materialName;
    }

    public mgmark.M_WarehouseStockDTO__referencePrice getReferencePrice() {
        return referencePrice;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
