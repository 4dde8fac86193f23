package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

/**
 * Like ApproveMemberCommand but adds a reason string. All fields are write-only here.
 */
public class RejectMemberCommand {

    private Long id;
    private Long memberUid;
    private String reason;

    public void setId(Long id) {
        this.id = id;
    }

    public void setMemberUid(Long memberUid) {
        this.memberUid = memberUid;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
