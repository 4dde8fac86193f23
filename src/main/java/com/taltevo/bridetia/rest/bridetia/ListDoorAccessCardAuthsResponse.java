package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class ListDoorAccessCardAuthsResponse {

    private List<DoorAccessCardAuthDTO> doorAccessCardAuths;
    /**
     * Named nextAnchor here, not nextPageAnchor as in the other list responses.
     */
    private Long nextAnchor;

    public List<DoorAccessCardAuthDTO> getDoorAccessCardAuths() {
        return doorAccessCardAuths;
    }

    public Long getNextAnchor() {
        return nextAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
