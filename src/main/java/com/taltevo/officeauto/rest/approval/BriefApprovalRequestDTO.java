package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

import java.util.Date;

public class BriefApprovalRequestDTO {

    private Date createTime;
    private String reason;
    private String requestToken;
    private String title;

    /**
     * java.util.Date is mutable and returned by reference, so a caller's setTime alters this
     * object too.
     */
    public Date getCreateTime() {
        return createTime;
    }

    public String getReason() {
        return reason;
    }

    public String getRequestToken() {
        return requestToken;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
