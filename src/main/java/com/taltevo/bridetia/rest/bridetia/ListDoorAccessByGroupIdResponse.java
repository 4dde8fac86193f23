package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * No setters, so listDoorAccess and ownerName are null unless filled by reflection.
 */
public class ListDoorAccessByGroupIdResponse {

    private List<DoorAccessDTO> listDoorAccess;
    private String ownerName;

    public List<DoorAccessDTO> getListDoorAccess() {
        return listDoorAccess;
    }

    public String getOwnerName() {
        return ownerName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
