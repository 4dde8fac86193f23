package com.taltevo.rest.techpark.expansion;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * One page of buildings. Neither field has a setter, so an absent list is null, not empty.
 */
public class ListBuildingForRentResponse {

    private List<BuildingForRentDTO> dtos;
    private Long nextPageAnchor;

    public List<BuildingForRentDTO> getDtos() {
        return dtos;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
