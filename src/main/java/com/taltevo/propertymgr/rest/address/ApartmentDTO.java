package com.taltevo.propertymgr.rest.address;

import com.taltevo.util.StringHelper;

public class ApartmentDTO {

    private Long addressId;

    public Long getAddressId() {
        return addressId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
