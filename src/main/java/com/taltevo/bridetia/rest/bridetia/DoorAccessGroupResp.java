package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

import java.util.List;

public class DoorAccessGroupResp {

    private List<DoorAccessGroupDTO> groups;
    private mgmark.M_DoorAccessGroupResp__userId userId;

    public List<DoorAccessGroupDTO> getGroups() {
        return groups;
    }

    public mgmark.M_DoorAccessGroupResp__userId getUserId() {
        return userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
