package com.taltevo.rest.enterprise;

import com.taltevo.util.StringHelper;

/**
 * All three fields are write-only here, and their values come out only through toString.
 */
public class RejectContactCommand {

    private Long enterpriseId;
    private String rejectText;
    private Long userId;

    public void setEnterpriseId(Long enterpriseId) {
        this.enterpriseId = enterpriseId;
    }

    public void setRejectText(String rejectText) {
        this.rejectText = rejectText;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
