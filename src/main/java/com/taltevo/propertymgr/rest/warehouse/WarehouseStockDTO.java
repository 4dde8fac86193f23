package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Stock of one material in one warehouse. amount is a Long, so quantities are whole units.
 * referencePrice is an exact BigDecimal, so compare it with compareTo.
 */
public class WarehouseStockDTO {

    private Long amount;
    private Long id;
    private Long materialId;
    private String materialName;
    private BigDecimal referencePrice;
    private Long warehouseId;

    public Long getAmount() {
        return amount;
    }

    public Long getId() {
        return id;
    }

    public Long getMaterialId() {
        return materialId;
    }

    public String getMaterialName() {
        return materialName;
    }

    public BigDecimal getReferencePrice() {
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
