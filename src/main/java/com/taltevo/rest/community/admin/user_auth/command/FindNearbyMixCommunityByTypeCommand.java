package com.taltevo.rest.community.admin.user_auth.command;

import com.taltevo.util.StringHelper;

/**
 * No fields are declared, so every instance holds the same empty state.
 */
public class FindNearbyMixCommunityByTypeCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
