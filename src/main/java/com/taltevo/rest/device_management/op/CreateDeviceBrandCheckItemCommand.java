/*
 * Carries a brand id, an optional series id and a list of check-item commands as one mutable
 * request bean. Callers fill it through setters, and nothing here validates the values or how they
 * relate.
 */
package com.taltevo.rest.device_management.op;

import com.taltevo.util.StringHelper;

import java.util.List;

public class CreateDeviceBrandCheckItemCommand {

    private Long brandId;

    /**
     * The setter keeps the caller's list by reference, so later changes to that list show through
     * the getter. The field stays null until it is set.
     */
    private List<CreateAndUpdateDeviceCheckItemCommand> checkItems;

    private Long seriesId;

    public Long getBrandId() {
        return brandId;
    }

    public List<CreateAndUpdateDeviceCheckItemCommand> getCheckItems() {
        return checkItems;
    }

    public Long getSeriesId() {
        return seriesId;
    }

    public void setBrandId(Long brandId) {
        this.brandId = brandId;
    }

    public void setCheckItems(List<CreateAndUpdateDeviceCheckItemCommand> checkItems) {
        this.checkItems = checkItems;
    }

    public void setSeriesId(Long seriesId) {
        this.seriesId = seriesId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
