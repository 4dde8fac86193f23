package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * Payload wrapping a door list. There is no setter, so doors stays null unless filled
 * reflectively.
 */
public class ListDoorAccessGroupResponse {

    private List<DoorAccessDTO> doors;

    public List<DoorAccessDTO> getDoors() {
        return doors;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
