package com.taltevo.rest.family;

import com.taltevo.util.StringHelper;

public class RejectMemberCommand {

    private String reason;

    public void setReason(String reason) {
        this.reason = reason;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
