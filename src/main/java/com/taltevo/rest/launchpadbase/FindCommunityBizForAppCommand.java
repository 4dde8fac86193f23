package com.taltevo.rest.launchpadbase;

import com.taltevo.util.StringHelper;

/**
 * Request keyed by communityId only; null is not rejected here.
 */
public class FindCommunityBizForAppCommand {

    private Long communityId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
