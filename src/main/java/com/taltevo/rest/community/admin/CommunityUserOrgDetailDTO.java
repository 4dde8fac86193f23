package com.taltevo.rest.community.admin;

import com.taltevo.util.StringHelper;

/**
 * Declares no fields; toString comes from StringHelper.toJsonString rather than a hand-written
 * field list.
 */
public class CommunityUserOrgDetailDTO {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
