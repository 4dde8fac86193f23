package com.taltevo.propertymgr.rest.address;

import com.taltevo.util.StringHelper;

public class AddressDTO {

    private CharSequence address;
    private Long cityId;
    private String cityName;
    private Long id;

    public CharSequence getAddress() {
        return address;
    }

    public Long getCityId() {
        return cityId;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public Long getId() {
        return id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
