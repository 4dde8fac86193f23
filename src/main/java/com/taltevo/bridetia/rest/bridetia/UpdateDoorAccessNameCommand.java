package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class UpdateDoorAccessNameCommand {

    /**
     * There is no getter. Within this class, only toString reads name.
     */
    private String name;

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
