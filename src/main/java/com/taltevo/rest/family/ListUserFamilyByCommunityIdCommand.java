package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields, so every instance carries the same empty state.
 */
public class ListUserFamilyByCommunityIdCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
