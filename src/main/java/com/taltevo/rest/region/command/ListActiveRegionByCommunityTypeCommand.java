package com.taltevo.rest.region.command;

import com.taltevo.util.StringHelper;

/**
 * Both fields have setters but no getters, and stay null until set.
 */
public class ListActiveRegionByCommunityTypeCommand {

    private Byte communityType;
    private Byte scope;

    public void setCommunityType(Byte communityType) {
        this.communityType = communityType;
    }

    public void setScope(Byte scope) {
        this.scope = scope;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
