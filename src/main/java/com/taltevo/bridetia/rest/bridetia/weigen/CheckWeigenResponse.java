package com.taltevo.bridetia.rest.bridetia.weigen;

import com.taltevo.bridetia.rest.bridetia.DoorAccessDTO;
import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * doors may be null or empty; check both before iterating.
 */
public class CheckWeigenResponse {

    private List<DoorAccessDTO> doors;

    public List<DoorAccessDTO> getDoors() {
        return doors;
    }

    public void setDoors(List<DoorAccessDTO> doors) {
        this.doors = doors;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
