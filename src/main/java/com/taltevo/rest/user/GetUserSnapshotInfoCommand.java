package com.taltevo.rest.user;

import com.taltevo.util.StringHelper;

/**
 * Same single uid field as GetFamilyMemberInfoCommand; the uid may be null.
 */
public class GetUserSnapshotInfoCommand {

    private Long uid;

    public void setUid(Long uid) {
        this.uid = uid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
