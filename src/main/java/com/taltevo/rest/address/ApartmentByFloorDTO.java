package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ApartmentByFloorDTO {

    /**
     * floor is text, so ordering by it is lexical: "10" sorts before "9".
     */
    private String floor;
    private List<ApartmentDTO> apartments;

    public String getFloor() {
        return floor;
    }

    public List<ApartmentDTO> getApartments() {
        return apartments;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
