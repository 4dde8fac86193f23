package com.taltevo.rest.org;

import com.taltevo.util.StringHelper;

public class OrgJobPositionDTO {

    /**
     * Only field; getter only, so reflection alone can fill it.
     */
    private String name;

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
