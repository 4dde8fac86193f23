package com.taltevo.rest.rentalv2;

import com.taltevo.util.StringHelper;

public class SiteStructureDTO {

    private String displayName;
    private Byte isSurport;

    public String getDisplayName() {
        return displayName;
    }

    public Byte getIsSurport() {
        return isSurport;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
