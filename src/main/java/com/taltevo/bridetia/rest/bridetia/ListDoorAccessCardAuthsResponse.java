package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class ListDoorAccessCardAuthsResponse {

    private String doorAccessCardAuths;
    private Long nextAnchor;

    public String getDoorAccessCardAuths() {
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
