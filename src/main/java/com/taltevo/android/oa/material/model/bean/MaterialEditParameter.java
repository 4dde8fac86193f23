package com.taltevo.android.oa.material.model.bean;

/**
 * Carries a material id and its warehouse id. Both are boxed and null until set.
 */
public class MaterialEditParameter {
    private Long materialId;
    private Long wareHouseId;

    public Long getMaterialId() {
        return materialId;
    }

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    public Long getWareHouseId() {
        return wareHouseId;
    }

    public void setWareHouseId(Long wareHouseId) {
        this.wareHouseId = wareHouseId;
    }
}
