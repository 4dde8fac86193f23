package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class FloorDTO {

    private String floor;

    public String getFloor() {
        return floor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
