package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class DoorAccessGroupResp {

    /**
     * groups may be null; its getter returns the held list itself, not a copy.
     */
    private List<DoorAccessGroupDTO> groups;
    private Long userId;

    public List<DoorAccessGroupDTO> getGroups() {
        return groups;
    }

    public Long getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
