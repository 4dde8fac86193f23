package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * Getters only, so fields are filled reflectively. communityType is a boxed Byte with no enum
 * check here; null means absent.
 */
public class CommunityDoc {

    private String capitalPinyin;
    private Long cityId;
    private String cityName;
    private Byte communityType;
    private Long id;
    private String name;

    public String getCapitalPinyin() {
        return capitalPinyin;
    }

    public Long getCityId() {
        return cityId;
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

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
