package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One list per content type, plus nextPageAnchor. Each list and the anchor are null unless
 * assigned, so check before iterating.
 */
public class SearchCommunityMapContentsResponse {

    private List<CommunityMapBuildingDTO> buildings;
    private Long nextPageAnchor;
    private List<CommunityMapOrganizationDTO> organizations;
    private List<CommunityMapShopDTO> shops;

    public List<CommunityMapBuildingDTO> getBuildings() {
        return buildings;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    public List<CommunityMapOrganizationDTO> getOrganizations() {
        return organizations;
    }

    public List<CommunityMapShopDTO> getShops() {
        return shops;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
