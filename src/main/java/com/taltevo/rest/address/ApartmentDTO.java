package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so no code shown here can set either field.
 */
public class ApartmentDTO {

    private Long addressId;
    private String apartmentName;

    public Long getAddressId() {
        return addressId;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
