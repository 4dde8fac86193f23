package com.taltevo.rest.hotTag;

import com.taltevo.util.StringHelper;

/**
 * A single name with both accessors, so it can be built and read in plain Java.
 */
public class TagDTO {

    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
