package com.taltevo.propertymgr.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Plain mutable holder; every field is null until it is set.
 */
public class ApartmentBriefInfoDTO {

    private String apartmentName;
    private String buildingName;
    /**
     * A boxed Long, so compare ids with equals; == on Long values outside the small cached range
     * compares references.
     */
    private Long id;

    public String getApartmentName() {
        return apartmentName;
    }

    public void setApartmentName(String apartmentName) {
        this.apartmentName = apartmentName;
    }

    public String getBuildingName() {
        return buildingName;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
