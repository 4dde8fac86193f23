package com.taltevo.rest.community_map;

import com.taltevo.rest.address.ApartmentDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Read-only view with getters only and no setters, so every field is null until filled by code
 * outside this class.
 */
public class CommunityMapBuildingDTO {

    private String address;
    private String aliasName;
    private List<ApartmentDTO> apartments;
    /**
     * Boxed Double, so an absent centre stays null rather than 0.0; check before unboxing.
     */
    private Double centerLatitude;
    private Double centerLongitude;
    private List<CommunityMapBuildingGeoDTO> geos;
    private Long id;
    private String name;

    public String getAddress() {
        return address;
    }

    public String getAliasName() {
        return aliasName;
    }

    public List<ApartmentDTO> getApartments() {
        return apartments;
    }

    public Double getCenterLatitude() {
        return centerLatitude;
    }

    public Double getCenterLongitude() {
        return centerLongitude;
    }

    public List<CommunityMapBuildingGeoDTO> getGeos() {
        return geos;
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
