package com.taltevo.rest.smartcard.command;

import com.taltevo.util.StringHelper;

public class ListSmartCardNewsCommand {

    /**
     * Set-only: no getter reads communityId back from this class.
     */
    private Long communityId;

    public void setCommunityId(Long communityId) {
        this.communityId = communityId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
