package com.taltevo.rest.group;

import com.taltevo.util.StringHelper;

public class GetGroupParametersCommand {

    /**
     * clubType is a raw Byte. ClubType.fromCode turns 1 or 2 into a constant and anything else
     * into null.
     */
    private Byte clubType;
    private Integer namespaceId;

    public void setClubType(Byte clubType) {
        this.clubType = clubType;
    }

    public void setNamespaceId(Integer namespaceId) {
        this.namespaceId = namespaceId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
