package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

import java.math.BigDecimal;

/**
 * Only cityId and cityName have setters. The other fields keep whatever value they held when the
 * object was filled.
 */
public class AddressDTO {

    private String address;
    private String apartmentName;
    private BigDecimal areaSize;
    private Long buildingId;
    private String buildingName;
    private Long cityId;
    private String cityName;
    private Long id;

    public String getAddress() {
        return address;
    }

    public String getApartmentName() {
        return apartmentName;
    }

    /**
     * BigDecimal.equals also compares scale, so 80.0 and 80.00 are unequal. Use compareTo to
     * compare sizes.
     */
    public BigDecimal getAreaSize() {
        return areaSize;
    }

    public Long getBuildingId() {
        return buildingId;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public Long getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public Long getId() {
        return id;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
