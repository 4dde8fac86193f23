package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

public class PmTaskOrderDetailDTO {

    private Integer productAmount;
    private mgmark.M_PmTaskOrderDetailDTO__productId productId;
    private String productName;
    private Long productPrice;
    private mgmark.M_PmTaskOrderDetailDTO__warehouseId warehouseId;

    public Integer getProductAmount() {
        return productAmount;
    }

    public mgmark.M_PmTaskOrderDetailDTO__productId getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Long getProductPrice() {
        return productPrice;
    }

    public mgmark.M_PmTaskOrderDetailDTO__warehouseId getWarehouseId() {
        return warehouseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
