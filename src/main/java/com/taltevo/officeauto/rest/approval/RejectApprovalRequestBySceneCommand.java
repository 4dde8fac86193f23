package com.taltevo.officeauto.rest.approval;

import com.taltevo.util.StringHelper;

/**
 * Setters only. reason, sceneToken and requestToken are stored as given, and other classes cannot
 * read them back directly.
 */
public class RejectApprovalRequestBySceneCommand {

    private String reason;
    private String sceneToken;
    private String requestToken;

    public void setReason(String reason) {
        this.reason = reason;
    }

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
