package com.taltevo.rest.community_map;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Getters only. getBuildings returns the held list, which may be null, so check it before
 * iterating.
 */
public class CommunityMapOrganizationDTO {

    private List<CommunityMapBuildingDTO> buildings;
    private Long id;
    private String logo;
    private String name;

    public List<CommunityMapBuildingDTO> getBuildings() {
        return buildings;
    }

    public Long getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
