package com.taltevo.rest.remind.dto;

import com.taltevo.util.StringHelper;

public class RemindRepeatTypeDTO {

    /**
     * Getters only; the Byte id stays null unless populated reflectively.
     */
    private Byte id;
    private String name;

    public Byte getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
