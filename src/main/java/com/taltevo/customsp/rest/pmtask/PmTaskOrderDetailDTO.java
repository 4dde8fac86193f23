package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

public class PmTaskOrderDetailDTO {

    private Integer productAmount;
    private Long productId;
    private String productName;
    private Long productPrice;
    private Long warehouseId;

    public Integer getProductAmount() {
        return productAmount;
    }

    public Long getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Multiplying this by getProductAmount() unboxes both, so a null throws; 1500 * 3 yields 4500
     * as a long.
     */
    public Long getProductPrice() {
        return productPrice;
    }

    public Long getWarehouseId() {
        return warehouseId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
