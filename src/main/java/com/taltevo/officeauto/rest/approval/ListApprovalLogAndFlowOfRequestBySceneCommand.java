package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * Setters only; both tokens are kept as given, with no null or blank check.
 */
public class ListApprovalLogAndFlowOfRequestBySceneCommand {

    private String requestToken;
    private String sceneToken;

    public void setRequestToken(String requestToken) {
        this.requestToken = requestToken;
    }

    public void setSceneToken(String sceneToken) {
        this.sceneToken = sceneToken;
    }

    @Override
    public String toString() {
        return StringHelper.toJsonString(this);
    }
}
