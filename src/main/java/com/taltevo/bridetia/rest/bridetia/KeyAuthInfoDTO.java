package com.taltevo.bridetia.rest.bridetia;

import com.taltevo.util.StringHelper;

public class KeyAuthInfoDTO {

    private String name;
    private String value;

    /**
     * Only this constructor sets the pair. With no setters, the pair stays fixed except through
     * reflection.
     */
    public KeyAuthInfoDTO(String name, String value) {
        this.name = name;
        this.value = value;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
