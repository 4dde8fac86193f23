package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

public class PmTaskOrderDetailDTO {

    private Integer productAmount;
    private String productId;
    private String productName;
    private Long productPrice;
    private String warehouseId;

    public Integer getProductAmount() {
        return productAmount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public Long getProductPrice() {
        return productPrice;
    }

    public String getWarehouseId() {
        return warehouseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
