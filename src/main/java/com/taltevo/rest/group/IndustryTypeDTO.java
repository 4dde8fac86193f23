package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

/**
 * Only name is carried; with no setter it is filled reflectively or stays null.
 */
public class IndustryTypeDTO {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
