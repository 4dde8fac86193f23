package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

public class SuggestCommunityCommand {

    private String name;
    private Long regionId;

    public void setName(String name) {
        this.name = name;
    }

    public void setRegionId(Long regionId) {
        this.regionId = regionId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
