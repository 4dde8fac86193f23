package com.taltevo.propertymgr.rest.warehouse;

import com.taltevo.util.StringHelper;

/**
 * Request naming the material to look up. It has a setter only.
 */
public class FindMeterialStockCommand {

    private Long materialId;

    public void setMaterialId(Long materialId) {
        this.materialId = materialId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
