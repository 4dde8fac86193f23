package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class GetDoorAccessByHardwareIdResponse {

    /**
     * Both fields are null unless filled, so check the list before iterating.
     */
    private List<DoorAccessDTO> doors;
    private Long nextPageAnchor;

    public List<DoorAccessDTO> getDoors() {
        return doors;
    }

    public Long getNextPageAnchor() {
        return nextPageAnchor;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
