package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessPasswordsResponse {

    private mgmark.M_ListDoorAccessPasswordsResponse__keys keys;
    private mgmark.M_ListDoorAccessPasswordsResponse__topKeys topKeys;

    public void setKeys(mgmark.M_ListDoorAccessPasswordsResponse__keys keys) {
        this.keys = keys;
    }

    public void setTopKeys(mgmark.M_ListDoorAccessPasswordsResponse__topKeys topKeys) {
        this.topKeys = topKeys;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
