package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

public class ListEnterpriseDetailCommand {

    /**
     * allFlag is a nullable Byte. No values for it are defined here.
     */
    private Byte allFlag;
    private Long buildingId;
    private String buildingName;
    private Long communityId;

    public void setAllFlag(Byte allFlag) {
        this.allFlag = allFlag;
    }

    public void setBuildingId(Long buildingId) {
        this.buildingId = buildingId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
