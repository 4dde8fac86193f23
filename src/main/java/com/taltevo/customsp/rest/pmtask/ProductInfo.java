package com.taltevo.customsp.rest.pmtask;

import com.taltevo.util.StringHelper;

/**
 * Same product fields as PmTaskOrderDetailDTO plus materialSourceType, but settable only.
 */
public class ProductInfo {

    private Byte materialSourceType;
    private Integer productAmount;
    private String productName;
    private Long warehouseId;
    private Long productId;
    private Long productPrice;

    /**
     * Expects a value as returned by MaterialSourceType.getCode(); fromCode gives null for
     * anything else.
     */
    public void setMaterialSourceType(Byte materialSourceType) {
        this.materialSourceType = materialSourceType;
    }

    public void setProductAmount(Integer productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(Long productPrice) {
        this.productPrice = productPrice;
    }

    public void setWarehouseId(Long warehouseId) {
        this.warehouseId = warehouseId;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
