package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

/**
 * There is no pagination field. doorAccessCards is null unless filled by reflection.
 */
public class ListDoorAccessCardsResponse {

    private List<DoorAccessCardDTO> doorAccessCards;

    public List<DoorAccessCardDTO> getDoorAccessCards() {
        return doorAccessCards;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
