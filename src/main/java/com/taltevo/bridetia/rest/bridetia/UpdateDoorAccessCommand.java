package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class UpdateDoorAccessCommand {

    private mgmark.M_UpdateDoorAccessCommand__address address;
    private String description;
    private Long id;
    private String name;

    public void setAddress(mgmark.M_UpdateDoorAccessCommand__address address) {
        this.address = address;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
