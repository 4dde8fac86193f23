package com.taltevo.customsp.rest.servicehotline;

import com.taltevo.util.StringHelper;

public class HotlineListActiveUserAddress {

    private Long communityId;
    /**
     * Boxed Byte limited to -128..127. It stays null when never set.
     */
    private Byte type;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    public void setType(Byte type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
