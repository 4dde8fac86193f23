package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.ArrayList;

/**
 * Holds two separate key lists of the same DoorAuthDTO type. Both are declared as concrete
 * ArrayList rather than List, so setters only accept ArrayList instances.
 */
public class ListDoorAccessPasswordsResponse {

    private ArrayList<DoorAuthDTO> keys;
    private ArrayList<DoorAuthDTO> topKeys;

    public ArrayList<DoorAuthDTO> getKeys() {
        return keys;
    }

    public void setKeys(ArrayList<DoorAuthDTO> keys) {
        this.keys = keys;
    }

    public ArrayList<DoorAuthDTO> getTopKeys() {
        return topKeys;
    }

    public void setTopKeys(ArrayList<DoorAuthDTO> topKeys) {
        this.topKeys = topKeys;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
