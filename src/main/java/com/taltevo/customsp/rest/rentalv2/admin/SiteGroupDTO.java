package com.taltevo.customsp.rest.rentalv2.admin;

import com.taltevo.util.StringHelper;

/**
 * Getter only; name stays null unless it is filled reflectively.
 */
public class SiteGroupDTO {

    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
