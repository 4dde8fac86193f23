package com.taltevo.android.oa.material.model.event;

/**
 * Meant for one step: position is matched against a fragment's index, and the ids then replace
 * that fragment's filters before it reloads.
 */
public class UpdateSelectMaterialEvent {
    private int position;
    private long warehouseId;
    private long categoryId;

    public UpdateSelectMaterialEvent(int position, long warehouseId, long categoryId) {
        this.position = position;
        this.warehouseId = warehouseId;
        this.categoryId = categoryId;
    }

    public int getPosition() {
        return position;
    }

    public long getWarehouseId() {
        return warehouseId;
    }

    public long getCategoryId() {
        return categoryId;
    }
}
