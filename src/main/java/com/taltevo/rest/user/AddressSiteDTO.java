package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Read-only view; wholeAddressName is its own field, not built from communityName and name.
 */
public class AddressSiteDTO {

    private String communityName;
    private String name;
    private String wholeAddressName;

    public String getCommunityName() {
        return communityName;
    }

    public String getName() {
        return name;
    }

    public String getWholeAddressName() {
        return wholeAddressName;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
