package com.taltevo.rest.address;

import com.taltevo.util.StringHelper;

/**
 * Every field is a boxed type with no default, so a setter left uncalled leaves that field null.
 * There are no getters.
 */
public class ListNearbyMixCommunitiesCommand {

    private Byte communityType;
    private Double latigtue;
    private Double longitude;
    private Long pageAnchor;
    private Integer pageSize;

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setLatigtue(Double latigtue) {
        this.latigtue = latigtue;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPageAnchor(Long pageAnchor) {
        this.pageAnchor = pageAnchor;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
