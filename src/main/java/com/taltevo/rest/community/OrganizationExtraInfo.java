package com.taltevo.rest.community;

import com.taltevo.util.StringHelper;

/**
 * All fields are boxed and never assigned here, so unboxing a getter result may throw
 * NullPointerException.
 */
public class OrganizationExtraInfo {

    private Integer communityCount;
    private Byte organizationType;
    private Byte color;

    public Integer getCommunityCount() {
        return communityCount;
    }

    public Byte getOrganizationType() {
        return organizationType;
    }

    public Byte getColor() {
        return color;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
