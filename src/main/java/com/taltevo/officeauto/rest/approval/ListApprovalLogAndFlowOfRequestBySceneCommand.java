package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

public class ListApprovalLogAndFlowOfRequestBySceneCommand {

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
