package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * cityId can be set but has no getter. communityType is a nullable Byte, so unboxing it to byte
 * throws when it is null.
 */
public class CommunityDTO {

    private String address;
    private Long cityId;
    private String cityName;
    private Byte communityType;
    private Long id;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getCityName() {
        return cityName;
    }

    public Byte getCommunityType() {
        return communityType;
    }

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setCityId(Long cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
