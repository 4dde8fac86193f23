package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Getters only. regionName sits beside regionId, and nothing here checks that they agree.
 */
public class SuggestCommunityDTO {

    private Long id;
    private String name;
    private Long regionId;
    private String regionName;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Long getRegionId() {
        return regionId;
    }

    public String getRegionName() {
        return regionName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
