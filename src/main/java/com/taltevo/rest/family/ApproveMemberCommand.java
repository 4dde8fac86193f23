package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Both ids are write-only in this class, and nothing here reads them except toString.
 */
public class ApproveMemberCommand {

    private Long id;
    private Long memberUid;

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberUid(Long memberUid) {
        this.memberUid = memberUid;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
