package com.taltevo.parking.rest.parking;

import com.taltevo.util.StringHelper;

/**
 * parentId is a boxed Long and may be null. This class does not check it.
 */
public class ListParkingCarSeriesCommand {

    private Long parentId;

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
