package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class ApartmentByFloorDTO {

    private String floor;

    public String getFloor() {
        return floor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
