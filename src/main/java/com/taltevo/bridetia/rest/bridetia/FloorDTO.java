package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

/**
 * Read-only in code: with no setters, both fields stay null unless filled by reflection.
 */
public class FloorDTO {

    private String floor;
    private String floorName;

    public String getFloor() {
        return floor;
    }

    public String getFloorName() {
        return floorName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
