package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class BriefApprovalRequestDTO {

    private mgmark.M_BriefApprovalRequestDTO__createTime createTime;
    private CharSequence reason;
    private String requestToken;
    private String title;

    public mgmark.M_BriefApprovalRequestDTO__createTime getCreateTime() {
        return createTime;
    }

    public CharSequence getReason() {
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
