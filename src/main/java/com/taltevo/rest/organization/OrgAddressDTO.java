package com.taltevo.rest.organization;

import com.taltevo.util.StringHelper;

/**
 * Pairs the address text with its addressId; both are read-only and nullable.
 */
public class OrgAddressDTO {

    private String address;
    private Long addressId;

    public String getAddress() {
        return address;
    }

    public Long getAddressId() {
        return addressId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
