package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * communityId is the only input and may be null; nothing here checks it.
 */
public class GetUserTreasureForRuiAnCommand {

    private Long communityId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public Long getCommunityId() {
        return communityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
