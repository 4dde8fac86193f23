package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Both filters are boxed, so an unset one stays null rather than zero.
 */
public class ListUserFamilyByCommunityIdAndUidCommand {

    private Long communityId;
    private Long uid;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
